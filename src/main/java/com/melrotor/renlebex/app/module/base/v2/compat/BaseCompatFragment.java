package com.melrotor.renlebex.app.module.base.v2.compat;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melrotor.renlebex.app.module.base.BaseEvent;
import com.melrotor.renlebex.app.module.base.BasePresenter;
import com.melrotor.renlebex.app.module.base.EventMessage;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * OldBaseFragment for screens that take BaseEvent events and may hold a presenter: initPresenter's
 * presenter exists before initView and is attached to the fragment while its view lives.
 */
public abstract class BaseCompatFragment extends OldBaseFragment {
    protected BasePresenter presenter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (presenter == null) {
            presenter = initPresenter();
        }
        View view = super.onCreateView(inflater, container, savedInstanceState);
        if (presenter != null) {
            presenter.attach(this);
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        if (presenter != null) {
            presenter.dettach();
        }
        super.onDestroyView();
    }

    public BasePresenter initPresenter() {
        return null;
    }

    @Override
    public void handleEventOnMainThread(EventMessage message) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiverBaseEvent(BaseEvent event) {
        handleEventOnMainThread(event);
    }

    public abstract void handleEventOnMainThread(BaseEvent event);
}
