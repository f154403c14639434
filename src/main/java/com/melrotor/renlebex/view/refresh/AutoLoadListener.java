package com.melrotor.renlebex.view.refresh;

/**
 * Invoked by KZRefreshLayout when d is called.
 */
public interface AutoLoadListener {
    void onAutoLoad();
}
