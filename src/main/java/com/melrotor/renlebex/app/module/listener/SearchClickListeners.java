package com.melrotor.renlebex.app.module.listener;

import android.view.View;

import com.melrotor.renlebex.app.module.common.Callbacks;

/**
 * Turns the search title's bound listeners into click listeners.
 */
public class SearchClickListeners {
    /** A null listener gives no click listener. */
    public static View.OnClickListener create(final Callbacks.OnSelectListener listener) {
        return listener == null ? null : v -> listener.onSelect(0);
    }
}
