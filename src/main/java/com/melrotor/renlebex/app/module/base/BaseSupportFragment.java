package com.melrotor.renlebex.app.module.base;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import me.yokeyword.fragmentation.SupportFragment;

/**
 * Root of the app's fragments: Fragmentation's SupportFragment (onLazyInitView once when first
 * really visible, then onSupportVisible/onSupportInvisible; asked first about the back key).
 */
public abstract class BaseSupportFragment extends SupportFragment {

    public void hideSoftInput() {
        Activity activity = getActivity();
        if (activity == null) return;
        View focus = activity.getCurrentFocus();
        if (focus == null) focus = activity.getWindow().getDecorView();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
    }
}
