package com.melrotor.renlebex.view.scroll.listener;

/** Told where a scroll view is: at the top, at the bottom, or in between. */
public interface ScrollListener {
    void onScrollToTop();

    void onScrolling();

    void onScrollToBottom();
}
