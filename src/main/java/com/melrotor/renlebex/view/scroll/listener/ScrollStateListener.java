package com.melrotor.renlebex.view.scroll.listener;

/** Told when a list starts or stops scrolling (RecyclerView scroll states). */
public interface ScrollStateListener {
    void onScrollStateChanged(int state);
}
