package com.melrotor.renlebex.view.layout.alpha;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

/** ConstraintLayout that dims itself while pressed or disabled (see KZAlphaViewHelper). */
public class KZAlphaConstraintLayout extends ConstraintLayout {
    private KZAlphaViewHelper alphaHelper;

    public KZAlphaConstraintLayout(Context context) {
        super(context);
    }

    public KZAlphaConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public KZAlphaConstraintLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private KZAlphaViewHelper getAlphaHelper() {
        if (alphaHelper == null) alphaHelper = new KZAlphaViewHelper(this);
        return alphaHelper;
    }

    @Override
    public void setPressed(boolean pressed) {
        super.setPressed(pressed);
        getAlphaHelper().onPressedChanged(pressed);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        getAlphaHelper().onEnabledChanged(enabled);
    }

    public void setChangeAlphaWhenPress(boolean changeAlphaWhenPress) {
        getAlphaHelper().setChangeAlphaWhenPress(changeAlphaWhenPress);
    }

    public void setChangeAlphaWhenDisable(boolean changeAlphaWhenDisable) {
        getAlphaHelper().setChangeAlphaWhenDisable(changeAlphaWhenDisable);
    }
}
