package com.melrotor.renlebex.app.module.binding;

import android.view.MotionEvent;

/**
 * Listener types that the data-binding layouts bind to presenter actions.
 */
public interface BindingCallbacks {
    interface ActionListener {
        void onAction(int position);
    }

    interface TouchListener {
        boolean onTouch(int position, MotionEvent event);
    }

    /** A pull to refresh of a bound refresh list. */
    interface RefreshState {
        void onRefresh();
    }

    /** Loading the next page of a bound refresh list. */
    interface RefreshListener {
        void onLoadMore();
    }
}
