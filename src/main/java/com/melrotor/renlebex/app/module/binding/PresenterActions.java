package com.melrotor.renlebex.app.module.binding;

/**
 * Listener types that the older data-binding layouts bind to presenter actions.
 */
public interface PresenterActions {
    /** A tap; the bindings turn it into a click listener like {@link BindingCallbacks.ActionListener}. */
    interface ActionListener extends BindingCallbacks.ActionListener {
    }

    /** The bound view was laid out at a new place. */
    interface AxisSizeListener {
        void onSizeChanged(int left, int top, int oldLeft, int oldTop);
    }
}
