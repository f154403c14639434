package com.melrotor.renlebex.view.refresh;

/**
 * Invoked by KZRefreshLayout when g is called.
 */
public interface PullRefreshListener {
    void onRefresh();
}
