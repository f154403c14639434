package com.melrotor.renlebex.view.scroll.listener;

/** Told the position of the first visible list item after each scroll. */
public interface ItemVisibleListener {
    void onItemVisibleChanged(int firstVisiblePosition);
}
