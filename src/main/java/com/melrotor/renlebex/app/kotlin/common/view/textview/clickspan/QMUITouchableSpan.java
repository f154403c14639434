package com.melrotor.renlebex.app.kotlin.common.view.textview.clickspan;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

/**
 * A clickable span that shows its pressed state: the text and background colours switch while it
 * is touched. Subclasses act in onSpanClick.
 */
public abstract class QMUITouchableSpan extends ClickableSpan implements ITouchableSpan {
    private boolean pressed;
    private final int normalTextColor;
    private final int pressedTextColor;
    private final int normalBackgroundColor;
    private final int pressedBackgroundColor;
    private boolean needUnderline;

    public QMUITouchableSpan(int normalTextColor, int pressedTextColor, int normalBackgroundColor,
                             int pressedBackgroundColor) {
        this.normalTextColor = normalTextColor;
        this.pressedTextColor = pressedTextColor;
        this.normalBackgroundColor = normalBackgroundColor;
        this.pressedBackgroundColor = pressedBackgroundColor;
    }

    public abstract void onSpanClick(View widget);

    @Override
    public final void onClick(View widget) {
        if (widget.isAttachedToWindow()) {
            onSpanClick(widget);
        }
    }

    @Override
    public void setPressed(boolean isSelected) {
        pressed = isSelected;
    }

    public boolean isPressed() {
        return pressed;
    }

    public void setIsNeedUnderline(boolean needUnderline) {
        this.needUnderline = needUnderline;
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setColor(pressed ? pressedTextColor : normalTextColor);
        ds.bgColor = pressed ? pressedBackgroundColor : normalBackgroundColor;
        ds.setUnderlineText(needUnderline);
    }
}
