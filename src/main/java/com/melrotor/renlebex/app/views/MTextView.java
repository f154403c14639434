/*
 * A TextView with helpers that set text and visibility in one call; the view is shown when the
 * text is non-empty and otherwise takes a visibility chosen by the caller.
 */
package com.melrotor.renlebex.app.views;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

public class MTextView extends TextView {

    public MTextView(Context context) {
        super(context);
        init();
    }

    public MTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {

    }

    /**
     * 设置文本并根据内容设置可见性,内容为空则设置viewState,否则显示
     *
     * @param viewState View.GONE||VISIBLE||INVISIBLE
     */
    public void setTextOrHide(CharSequence text, int viewState) {
        // With an empty fallback, empty text clears the view to "" and applies viewState.
        setTextWithFallback(text, "", viewState);
    }

    /**
     * 设置文本并根据内容设置可见性, text为空则设置fallbackText,否则显示text
     *
     * @param viewState View.GONE||VISIBLE||INVISIBLE
     */
    public void setTextWithFallback(CharSequence text, CharSequence fallbackText, int viewState) {
        // A non-empty text overwrites the fallback, so fallbackText then holds whatever will be
        // displayed.
        if (!TextUtils.isEmpty(text)) {
            fallbackText = text;
        }
        setText(TextUtils.isEmpty(fallbackText) ? "" : fallbackText);
        // Visibility follows only the original text: text empty, fallback "N/A" and viewState GONE
        // set "N/A" but hide the view.
        setVisibility(TextUtils.isEmpty(text) ? viewState : VISIBLE);
    }
}
