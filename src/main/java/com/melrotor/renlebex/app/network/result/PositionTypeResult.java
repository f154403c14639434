/*
 * Wraps the list of position dimensions, and the getter returns null until the setter fills it.
 */
package com.melrotor.renlebex.app.network.result;

import java.util.List;

public class PositionTypeResult {

    private List<LevelBean> positionDimensions;

    public List<LevelBean> getPositionDimensions() {
        return positionDimensions;
    }

    public void setPositionDimensions(List<LevelBean> positionDimensions) {
        this.positionDimensions = positionDimensions;
    }
}
