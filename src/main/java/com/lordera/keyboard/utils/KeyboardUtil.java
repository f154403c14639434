// The emoticon keyboard library (the maker's own, written from the app's calls): soft keyboard helpers.
package com.lordera.keyboard.utils;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Paint;
import android.util.TypedValue;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

/**
 * Soft keyboard helpers of the emoticon keyboard: opening and closing the input method, the last
 * keyboard height the keyboard layouts saw, and the emoticon size that fits a text view's lines.
 */
public final class KeyboardUtil {
    private static final String PREFS = "emoticon_keyboard";
    private static final String KEY_HEIGHT = "keyboard_height";
    /** Height assumed before a keyboard has been seen, in dp. */
    private static final int DEFAULT_HEIGHT_DP = 260;

    private KeyboardUtil() {
    }

    /** Focuses the edit text and asks the input method to show the keyboard for it. */
    public static void openSoftKeyboard(EditText editText) {
        if (editText == null) {
            return;
        }
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        if (!editText.isFocused()) {
            editText.requestFocus();
        }
        InputMethodManager imm = imm(editText.getContext());
        if (imm != null) {
            imm.showSoftInput(editText, 0);
        }
    }

    public static void openKeyboard(EditText editText) {
        openSoftKeyboard(editText);
    }

    public static void showSoftInput(EditText editText) {
        openSoftKeyboard(editText);
    }

    /** Hides the keyboard of the activity that the context belongs to. */
    public static void closeSoftKeyboard(Context context) {
        Activity activity = activityOf(context);
        if (activity == null) {
            return;
        }
        View focus = activity.getCurrentFocus();
        View view = focus != null ? focus : activity.getWindow().getDecorView();
        hideKeyboard(view);
    }

    public static void hideKeyboard(Activity activity) {
        closeSoftKeyboard(activity);
    }

    public static void hide(Activity activity) {
        closeSoftKeyboard(activity);
    }

    /** Hides the keyboard shown for the view's window. */
    public static void hideKeyboard(View view) {
        if (view == null) {
            return;
        }
        InputMethodManager imm = imm(view.getContext());
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static void closeKeyboard(EditText editText) {
        hideKeyboard(editText);
    }

    /** The last keyboard height in px, or a default height before any keyboard was measured. */
    public static int getKeyboardHeight(Context context) {
        int def = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, DEFAULT_HEIGHT_DP,
                context.getResources().getDisplayMetrics());
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getInt(KEY_HEIGHT, def);
    }

    /** Remembers a measured keyboard height, so panels opened later take the same space. */
    public static void setKeyboardHeight(Context context, int height) {
        if (height > 0) {
            context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putInt(KEY_HEIGHT, height).apply();
        }
    }

    /** An emoticon as tall as one line of the text view's font. */
    public static int getEmoticonSize(TextView textView) {
        Paint.FontMetricsInt fm = textView.getPaint().getFontMetricsInt();
        return fm.bottom - fm.top;
    }

    private static InputMethodManager imm(Context context) {
        return (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    private static Activity activityOf(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
