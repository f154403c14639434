// Stand-in for the app's chart library (MPAndroidChart under com.kz.renlebex.charting, not served): what every chart part has: on/off, text colour and size, offset from its place.
package com.kz.renlebex.charting.components;

import android.graphics.Color;

import com.kz.renlebex.charting.utils.Utils;

public abstract class ComponentBase {
    private boolean enabled = true;
    private int textColor = Color.BLACK;
    private float textSize = Utils.dp(10f);
    private float yOffset = Utils.dp(5f);

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setTextColor(int color) {
        textColor = color;
    }

    public int getTextColor() {
        return textColor;
    }

    /** Size in dp, kept between 6 and 24. */
    public void setTextSize(float size) {
        textSize = Utils.dp(Math.max(6f, Math.min(24f, size)));
    }

    public float getTextSize() {
        return textSize;
    }

    /** Offset in dp. */
    public void setYOffset(float offset) {
        yOffset = Utils.dp(offset);
    }

    public float getYOffset() {
        return yOffset;
    }
}
