package com.melrotor.renlebex.app.network.result;

import java.io.Serializable;

/**
 * A highlighted range of a text the server marks (a search hit): start and end index.
 */
public class HighlightPosition implements Serializable {
    private int startIndex;
    private int endIndex;

    public int getStartIndex() {
        return startIndex;
    }

    public void setStartIndex(int startIndex) {
        this.startIndex = startIndex;
    }

    public int getEndIndex() {
        return endIndex;
    }

    public void setEndIndex(int endIndex) {
        this.endIndex = endIndex;
    }
}
