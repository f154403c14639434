package com.melrotor.renlebex.app.module.base;

/**
 * Description: base net response interface
 */

public interface IBaseNetView {

    void showSuccess();

    void showNetError();

    /**
     * Shows the empty state with default text, while showEmpty takes its own text.
     */
    void showDefaultEmpty();

    void showEmpty(String emptyText);
}
