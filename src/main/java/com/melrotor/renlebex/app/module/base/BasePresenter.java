package com.melrotor.renlebex.app.module.base;

/**
 * Holds the attached view in mView; it is null before attach and after dettach, so callbacks that
 * arrive late check it first.
 */
public class BasePresenter<V> implements MvpPresenter<V> {

    protected V mView;

    @SuppressWarnings("unchecked")
    @Override
    public void attach(Object view) {
        mView = (V) view;
    }

    @Override
    public void dettach() {
        mView = null;
    }
}
