package com.melrotor.renlebex.view.layout.alpha;

import android.view.View;

/**
 * Dims a view while it is pressed or disabled (half alpha), each switchable; the alpha layouts
 * forward their pressed and enabled changes here.
 */
public class KZAlphaViewHelper {
    private static final float DIMMED_ALPHA = 0.5f;
    private final View view;
    private boolean changeAlphaWhenPress = true;
    private boolean changeAlphaWhenDisable = true;

    public KZAlphaViewHelper(View view) {
        this.view = view;
    }

    public void onPressedChanged(boolean pressed) {
        if (view.isEnabled()) {
            view.setAlpha(changeAlphaWhenPress && pressed ? DIMMED_ALPHA : 1f);
        }
    }

    public void onEnabledChanged(boolean enabled) {
        view.setAlpha(changeAlphaWhenDisable && !enabled ? DIMMED_ALPHA : 1f);
    }

    public void setChangeAlphaWhenPress(boolean changeAlphaWhenPress) {
        this.changeAlphaWhenPress = changeAlphaWhenPress;
        onPressedChanged(view.isPressed());
    }

    public void setChangeAlphaWhenDisable(boolean changeAlphaWhenDisable) {
        this.changeAlphaWhenDisable = changeAlphaWhenDisable;
        onEnabledChanged(view.isEnabled());
    }
}
