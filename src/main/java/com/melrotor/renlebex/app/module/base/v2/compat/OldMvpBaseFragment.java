package com.melrotor.renlebex.app.module.base.v2.compat;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melrotor.renlebex.app.module.base.MvpPresenter;

/**
 * OldBaseFragment with a presenter: created before initView, attached to the fragment (which
 * implements V) once the view exists, and detached with the view.
 */
public abstract class OldMvpBaseFragment<V, P extends MvpPresenter<V>> extends OldBaseFragment {
    public P presenter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (presenter == null) {
            presenter = initPresenter();
        }
        View view = super.onCreateView(inflater, container, savedInstanceState);
        presenter.attach(this);
        return view;
    }

    @Override
    public void onDestroyView() {
        presenter.dettach();
        super.onDestroyView();
    }

    public abstract P initPresenter();
}
