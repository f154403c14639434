/*
 * Adds a presenter to OldBaseActivity, created and attached only after the parent onCreate has
 * built the views and run initView, so the field is still null during initView; it is detached
 * before the parent's teardown.
 */
package com.melrotor.renlebex.app.module.base.v2.compat;

import android.os.Bundle;

import com.melrotor.renlebex.app.module.base.MvpPresenter;

public abstract class OldMvpBaseActivity <V, P extends MvpPresenter<V>> extends OldBaseActivity{
    public P presenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = initPresenter();
        presenter.attach(this);
    }

    @Override
    protected void onDestroy() {
        if(presenter!=null){
            presenter.dettach();
        }
        super.onDestroy();
    }

    public abstract P initPresenter();
}
