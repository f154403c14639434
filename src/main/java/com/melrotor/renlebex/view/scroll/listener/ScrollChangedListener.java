package com.melrotor.renlebex.view.scroll.listener;

/** Told the new and previous scroll position of a scrolling view (for lists: the scroll deltas). */
public interface ScrollChangedListener {
    void onScrollChanged(int x, int y, int oldX, int oldY);
}
