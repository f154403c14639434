// The emoticon keyboard library (the maker's own, written from the app's calls): the panel area under an input bar: holds panels by key, shows one at a time in place of the soft keyboard, and tells listeners when the area opens or closes.
package com.lordera.keyboard.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.lordera.keyboard.utils.KeyboardUtil;

import java.util.ArrayList;
import java.util.List;

public class FuncLayout extends LinearLayout {
    /** The key of no panel: the soft keyboard (or nothing) is showing. */
    public static final int DEF_KEY = Integer.MIN_VALUE;

    private final SparseArray<View> funcViews = new SparseArray<>();
    private final List<OnFuncKeyBoardListener> statusListeners = new ArrayList<>();
    private OnFuncChangeListener funcChangeListener;
    private int currentFuncKey = DEF_KEY;
    private int height;

    public FuncLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        height = KeyboardUtil.getKeyboardHeight(context);
    }

    /** Adds a panel under key, hidden until it is toggled on. */
    public void addFuncView(int key, View view) {
        if (funcViews.get(key) != null) {
            return;
        }
        funcViews.put(key, view);
        view.setVisibility(GONE);
        addView(view, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /**
     * Shows the panel of key; when it is the one already showing, goes back to the soft keyboard
     * for editText instead. The keyboard is closed before a panel takes its place.
     */
    public void toggleFuncView(int key, boolean isSoftKeyboardPop, EditText editText) {
        if (key == currentFuncKey) {
            showFuncView(DEF_KEY);
            KeyboardUtil.openSoftKeyboard(editText);
            return;
        }
        if (isSoftKeyboardPop) {
            KeyboardUtil.closeSoftKeyboard(editText.getContext());
        }
        showFuncView(key);
    }

    private void showFuncView(int key) {
        for (int i = 0; i < funcViews.size(); i++) {
            funcViews.valueAt(i).setVisibility(funcViews.keyAt(i) == key ? VISIBLE : GONE);
        }
        currentFuncKey = key;
        if (funcViews.get(key) != null) {
            setVisibility(true);
        }
        if (funcChangeListener != null) {
            funcChangeListener.onFuncChange(key);
        }
    }

    public void hideAllFuncView() {
        for (int i = 0; i < funcViews.size(); i++) {
            funcViews.valueAt(i).setVisibility(GONE);
        }
        currentFuncKey = DEF_KEY;
        setVisibility(false);
    }

    /** Opens (keyboard or panel height) or closes the area and tells the listeners. */
    public void setVisibility(boolean visible) {
        ViewGroup.LayoutParams params = getLayoutParams();
        if (visible && params != null && params.height != height) {
            params.height = height;
            setLayoutParams(params);
        }
        setVisibility(visible ? VISIBLE : GONE);
        for (OnFuncKeyBoardListener l : new ArrayList<>(statusListeners)) {
            if (visible) {
                l.onKeyboardPop(height);
            } else {
                l.onKeyboardClose();
            }
        }
    }

    /** The area takes the keyboard's new height. */
    public void updateHeight(int height) {
        this.height = height;
        ViewGroup.LayoutParams params = getLayoutParams();
        if (params != null && getVisibility() == VISIBLE) {
            params.height = height;
            setLayoutParams(params);
        }
    }

    /** Whether no panel is showing, only (at most) the soft keyboard. */
    public boolean isOnlyShowSoftKeyboard() {
        return currentFuncKey == DEF_KEY;
    }

    public int getCurrentFuncKey() {
        return currentFuncKey;
    }

    public int getDefaultKey() {
        return DEF_KEY;
    }

    public void setOnFuncChangeListener(OnFuncChangeListener listener) {
        funcChangeListener = listener;
    }

    public void addKeyBoardStatusListener(OnFuncKeyBoardListener listener) {
        if (listener != null) {
            statusListeners.add(listener);
        }
    }

    public interface OnFuncChangeListener {
        /** The panel of key is now showing (DEF_KEY: none). */
        void onFuncChange(int key);
    }

    public interface OnFuncKeyBoardListener {
        /** The area opened, height pixels tall. */
        void onKeyboardPop(int height);

        void onKeyboardClose();
    }
}
