package com.melrotor.renlebex.app.module.common;

/**
 * Listener types that the older data-binding layouts bind to presenter actions.
 */
public interface Callbacks {
    /** A tap on a bound view; index is the tapped entry, 0 for a single view. */
    interface OnSelectListener {
        void onSelect(int index);
    }
}
