/*
 * Keeps its own list of the TextWatchers attached through addTextChangedListener, so
 * clearTextChangedListeners can detach them all in one call. removeTextChangedListener keeps the
 * list matching what is registered.
 */
package com.lordera.renlebex.inspector.view;

import android.content.Context;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import java.util.ArrayList;

public class InspectorExtraEditTextView extends AppCompatEditText {

    /**
     * Null until the first watcher is added, and null again after a clear.
     */
    private ArrayList<TextWatcher> mListeners = null;

    public InspectorExtraEditTextView(Context context) {
        this(context, null);
    }

    public InspectorExtraEditTextView(Context context, AttributeSet attrs) {
        this(context, attrs, androidx.appcompat.R.attr.editTextStyle);
    }

    public InspectorExtraEditTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void clearTextChangedListeners() {
        if (mListeners != null) {
            // Goes to super directly, because the overridden remove would edit mListeners during
            // this loop.
            for (TextWatcher watcher : mListeners) {
                super.removeTextChangedListener(watcher);
            }
            mListeners.clear();
            mListeners = null;
        }
    }

    @Override
    public void addTextChangedListener(TextWatcher watcher) {
        if (mListeners == null) {
            mListeners = new ArrayList<>();
        }
        mListeners.add(watcher);
        super.addTextChangedListener(watcher);
    }

    @Override
    public void removeTextChangedListener(TextWatcher watcher) {
        // The list allows duplicates, and each call drops only the first occurrence.
        if (mListeners != null) {
            int i = mListeners.indexOf(watcher);
            if (i >= 0) {
                mListeners.remove(i);
            }
        }
        super.removeTextChangedListener(watcher);
    }
}
