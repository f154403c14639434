// Stand-in for the app's chart library (MPAndroidChart under com.kz.renlebex.charting, not served): one data point, x and y with the caller's data, an optional icon drawn at the point and a hint text.
package com.kz.renlebex.charting.data;

import android.graphics.drawable.Drawable;

import java.io.Serializable;

public class Entry implements Serializable {
    private float x;
    private float y;
    private Object data;
    private String hint;
    private transient Drawable icon;

    public Entry(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public Entry(float x, float y, Object data) {
        this(x, y);
        this.data = data;
    }

    public Entry(float x, float y, Object data, String hint) {
        this(x, y, data);
        this.hint = hint;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    public Object getData() {
        return data;
    }

    public String getHint() {
        return hint;
    }

    public Drawable getIcon() {
        return icon;
    }

    public void setIcon(Drawable icon) {
        this.icon = icon;
    }
}
