package com.melrotor.renlebex.app.module.base;

/**
 * Presenter of an MVP screen: attached to the screen (which implements V) when it is created and
 * detached when it is destroyed.
 */
public interface MvpPresenter<V> {

    void attach(Object view);

    void dettach();
}
