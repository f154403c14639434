// The emoticon keyboard library (the maker's own, written from the app's calls): one page of a picker: its emoticons, grid size, whether a delete cell ends it, and its view once made.
package com.lordera.keyboard.data;

import android.view.View;

import java.util.List;

public class PageEntity {
    /** Whether each page ends with a delete cell (FOLLOW) or has none (GONE). */
    public enum Mode {
        GONE, FOLLOW
    }

    private final List<?> emoticons;
    private final int rows;
    private final int columns;
    private final Mode mode;
    private View view;

    public PageEntity(List<?> emoticons, int rows, int columns, Mode mode) {
        this.emoticons = emoticons;
        this.rows = rows;
        this.columns = columns;
        this.mode = mode;
    }

    public List<?> getEmoticonList() {
        return emoticons;
    }

    public int getRows() {
        return rows;
    }

    public int getColumns() {
        return columns;
    }

    public Mode getMode() {
        return mode;
    }

    public View getView() {
        return view;
    }

    public void setView(View view) {
        this.view = view;
    }
}
