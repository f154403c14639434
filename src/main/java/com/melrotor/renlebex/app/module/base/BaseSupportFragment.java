package com.melrotor.renlebex.app.module.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import me.yokeyword.fragmentation.ISupportFragment;

/**
 * Root of the app's fragments. It reports when the fragment really becomes visible to the user
 * (resumed, not hidden, visible hint set and its parent visible): onLazyInitView once, on the first
 * time, then onSupportVisible and onSupportInvisible on each change. The activity offers the back
 * key to onBackPressedSupport first.
 */
public abstract class BaseSupportFragment extends Fragment implements ISupportFragment {
    private boolean supportVisible;
    private boolean lazyInitDone;
    private Bundle savedState;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        savedState = savedInstanceState;
    }

    @Override
    public void onResume() {
        super.onResume();
        dispatchSupportVisible(shouldBeVisible());
    }

    @Override
    public void onPause() {
        super.onPause();
        dispatchSupportVisible(false);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (isResumed()) dispatchSupportVisible(shouldBeVisible());
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isResumed()) dispatchSupportVisible(shouldBeVisible());
    }

    private boolean shouldBeVisible() {
        Fragment parent = getParentFragment();
        boolean parentVisible = !(parent instanceof BaseSupportFragment)
                || ((BaseSupportFragment) parent).isSupportVisible();
        return isResumed() && !isHidden() && getUserVisibleHint() && parentVisible;
    }

    private void dispatchSupportVisible(boolean visible) {
        if (visible == supportVisible) return;
        supportVisible = visible;
        if (visible) {
            if (!lazyInitDone) {
                lazyInitDone = true;
                onLazyInitView(savedState);
            }
            onSupportVisible();
        } else {
            onSupportInvisible();
        }
        if (isAdded()) {
            for (Fragment child : getChildFragmentManager().getFragments()) {
                if (child instanceof BaseSupportFragment) {
                    BaseSupportFragment c = (BaseSupportFragment) child;
                    c.dispatchSupportVisible(visible && c.shouldBeVisible());
                }
            }
        }
    }

    /** Called once, the first time the fragment becomes visible. */
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
    }

    public void onSupportVisible() {
    }

    public void onSupportInvisible() {
    }

    public boolean isSupportVisible() {
        return supportVisible;
    }

    /** Returns true when the fragment consumed the back key. */
    public boolean onBackPressedSupport() {
        return false;
    }

    public void hideSoftInput() {
        Activity activity = getActivity();
        if (activity == null) return;
        View focus = activity.getCurrentFocus();
        if (focus == null) focus = activity.getWindow().getDecorView();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
    }
}
