package com.melrotor.renlebex.view.cardstackview;

/**
 * How the top card may leave the stack: by a call (swipe()), by the user's drag, by both, or not at all.
 */
public enum StackMode {
    None, Automatic, Manual, AutomaticAndManual;

    public boolean canSwipeAutomatically() {
        return this == Automatic || this == AutomaticAndManual;
    }

    public boolean canSwipeManually() {
        return this == Manual || this == AutomaticAndManual;
    }
}
