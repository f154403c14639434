/*
 * Reports keyboard visibility to a callback by watching this layout's height change.
 */
package com.mitera.view.library;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Description：键盘控制容器
 */
public class KeyboardLinearLayout extends LinearLayout {

    private KeywordStatusCallback callback;

    public KeyboardLinearLayout(Context context) {
        super(context);
    }

    public KeyboardLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public KeyboardLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnKeywordStatusCallback(KeywordStatusCallback callback) {
        this.callback = callback;
    }

    /**
     * Any shrink in height is reported as visible. Any other change is reported as hidden,
     * including growth, a width-only change and first layout (oldh is 0, so h < oldh is false).
     */
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (null != callback) {
            if (h < oldh) {
                callback.onKeyboardVisibilityChanged(true);
            } else {
                callback.onKeyboardVisibilityChanged(false);
            }
        }
    }

    public interface KeywordStatusCallback {
        void onKeyboardVisibilityChanged(boolean visible);
    }

}
