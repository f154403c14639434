package com.melrotor.renlebex.view.refresh;

/**
 * The name the screens implement for pull-to-refresh callbacks; it is the PullRefreshListener that
 * refresh views accept.
 */
public interface OnPullRefreshListener extends PullRefreshListener {
}
