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
}
