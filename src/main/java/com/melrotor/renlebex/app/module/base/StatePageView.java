package com.melrotor.renlebex.app.module.base;

/**
 * A page that switches between its content, empty and network-error states.
 */
public interface StatePageView {
    void showSuccess();

    void showDefaultEmpty();

    void showEmpty(String emptyText);

    void showNetError();
}
