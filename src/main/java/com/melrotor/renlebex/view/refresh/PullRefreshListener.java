package com.melrotor.renlebex.view.refresh;

/**
 * Invoked by KZRefreshLayout when it refreshes (onRefresh).
 */
public interface PullRefreshListener {
    void onRefresh();
}
