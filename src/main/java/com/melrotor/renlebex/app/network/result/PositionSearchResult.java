package com.melrotor.renlebex.app.network.result;

import java.io.Serializable;
import java.util.List;

/**
 * A position found by a position search: the position (pd), its parent and grandparent levels, and
 * the hit ranges of its name.
 */
public class PositionSearchResult implements Serializable {
    private LevelBean pd;
    private LevelBean parentPd;
    private LevelBean gParentPd;
    private List<HighlightPosition> highlightPositions;

    public LevelBean getPd() {
        return pd;
    }

    public LevelBean getParentPd() {
        return parentPd;
    }

    public LevelBean getGParentPd() {
        return gParentPd;
    }

    public List<HighlightPosition> getHighlightPositions() {
        return highlightPositions;
    }
}
