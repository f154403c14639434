package com.melrotor.renlebex.app.module.presenter;

import com.melrotor.renlebex.app.module.base.BasePresenter;
import com.melrotor.renlebex.app.module.view.ListView2;
import com.melrotor.renlebex.app.network.ApiClient;
import com.melrotor.renlebex.app.network.parmas.Params;

import okhttp3.Callback;

/**
 * A list screen's presenter: posts its API with its params and lets its callback fill the list.
 * Subclasses keep the page they ask for in their params.
 */
public abstract class ListPresenter<T> extends BasePresenter<ListView2<T>> {

    public abstract String getApiName();

    public abstract Params<String, Object> getParams();

    public abstract Callback getRefreshCallback(boolean refresh);

    public void refreshOrLoad(boolean refresh) {
        ApiClient.getInstance().post(getApiName(), getParams(), getRefreshCallback(refresh));
    }
}
