/*
 * Creates the presenter through initPresenter before the parent activity's own onCreate runs,
 * attaches the activity once that returns, and detaches it before the parent's teardown.
 */
package com.melrotor.renlebex.app.module.base;

import android.os.Bundle;

public abstract class MvpBaseActivity<V, P extends MvpPresenter<V>> extends BaseActivity {

    public P presenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        presenter = initPresenter();
        super.onCreate(savedInstanceState);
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
