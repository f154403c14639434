package com.melrotor.renlebex.app.module.binding;

/**
 * Click actions of the data-bound title bar.
 */
public interface TitleBarActions {
    interface OnTitleItemClickListener {
        void onTitleItemClick(int viewId);
    }
}
