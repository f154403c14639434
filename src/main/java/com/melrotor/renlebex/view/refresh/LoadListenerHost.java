/*
 * Lets callers set load-more and pull-refresh listeners on a host.
 */
package com.melrotor.renlebex.view.refresh;

public interface LoadListenerHost {
    void setOnAutoLoadListener(AutoLoadListener loadListener);

    void setOnPullRefreshListener(PullRefreshListener pullRefreshListener);
}
