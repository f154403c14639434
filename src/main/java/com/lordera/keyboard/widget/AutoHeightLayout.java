// The emoticon keyboard library (the maker's own, written from the app's calls): a keyboard layout told when the soft keyboard pops up or closes and when its height changes; the height is remembered for the panels.
package com.lordera.keyboard.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.lordera.keyboard.utils.KeyboardUtil;

public abstract class AutoHeightLayout extends SoftKeyboardSizeWatchLayout implements SoftKeyboardSizeWatchLayout.OnResizeListener {
    protected int softKeyboardHeight;

    public AutoHeightLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        softKeyboardHeight = KeyboardUtil.getKeyboardHeight(context);
        addOnResizeListener(this);
    }

    @Override
    public void onKeyboardShown(int height) {
        if (height != softKeyboardHeight) {
            softKeyboardHeight = height;
            KeyboardUtil.setKeyboardHeight(getContext(), height);
            onSoftKeyboardHeightChanged(height);
        }
        onSoftPop(height);
    }

    @Override
    public void onKeyboardHidden() {
        onSoftClose();
    }

    public boolean isSoftKeyboardPop() {
        return isKeyboardShowing();
    }

    /** The soft keyboard came up, height pixels tall. */
    public void onSoftPop(int height) {
    }

    /** The soft keyboard went down. */
    public void onSoftClose() {
    }

    /** The soft keyboard has a new height (panels should take it). */
    public abstract void onSoftKeyboardHeightChanged(int height);
}
