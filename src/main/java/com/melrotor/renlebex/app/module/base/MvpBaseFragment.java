/*
 * Fragment base that pairs the view with a presenter of type P. The presenter is created by
 * initPresenter on the first onCreateView and kept afterwards. It is attached to this fragment in
 * onActivityCreated and detached in onDestroyView, so each view lifetime gets one attach and one
 * detach.
 */
package com.melrotor.renlebex.app.module.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class MvpBaseFragment<V, P extends BasePresenter<V>> extends BaseFragment {

    public P presenter;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // This is an unchecked cast, and the subclass is expected to implement V.
        presenter.attach((V) this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The presenter is created before super.onCreateView, so it already exists when that
        // method calls bindPresenter.
        if (presenter == null) {
            presenter = initPresenter();
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        presenter.dettach();
        super.onDestroyView();
    }

    /**
     * 创建presenter
     */
    public abstract P initPresenter();
}
