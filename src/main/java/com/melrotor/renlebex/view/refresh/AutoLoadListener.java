package com.melrotor.renlebex.view.refresh;

/**
 * Invoked by KZRefreshLayout when it loads more (onLoadMore).
 */
public interface AutoLoadListener {
    void onAutoLoad();
}
