// The emoticon keyboard library (the maker's own, written from the app's calls): a RelativeLayout that, when it fits system windows, takes the window insets (bars, keyboard) as its padding unless told not to.
package com.lordera.keyboard.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.WindowInsets;
import android.widget.RelativeLayout;

public class FitSystemWindowRelativeLayout extends RelativeLayout {
    /** Whether the insets become padding; without it the content keeps its place under bars and keyboard. */
    protected boolean needClipPadding = true;

    public FitSystemWindowRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public WindowInsets onApplyWindowInsets(WindowInsets insets) {
        if (!getFitsSystemWindows()) {
            return super.onApplyWindowInsets(insets);
        }
        if (needClipPadding) {
            setPadding(insets.getSystemWindowInsetLeft(), insets.getSystemWindowInsetTop(),
                    insets.getSystemWindowInsetRight(), insets.getSystemWindowInsetBottom());
        }
        return insets.consumeSystemWindowInsets();
    }
}
