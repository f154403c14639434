/*
 * Base for presenters that page through a list API. Subclasses give the API name, the parameters
 * and a callback for each call, and refreshOrLoad picks the page number and posts the request.
 */
package com.melrotor.renlebex.app.module.presenter;

import com.melrotor.renlebex.app.module.base.BasePresenter;
import com.melrotor.renlebex.app.module.iview.IRefreshView;
import com.melrotor.renlebex.app.network.ApiClient;
import com.melrotor.renlebex.app.network.parmas.Params;

import okhttp3.Callback;

public abstract class AbsBaseRefreshPresenter<T> extends BasePresenter<IRefreshView<T>> {

    protected int pageIndex = 1;

    /**
     * Only read here; while it is true, load-more resends the same page instead of advancing.
     */
    protected boolean lastCallFailed = false;

    public AbsBaseRefreshPresenter() {
    }

    public abstract String getApiName();

    public abstract Params<String, Object> getParams();

    public abstract Callback getRefreshCallback(boolean refresh);

    public int getPageIndex() {
        return pageIndex;
    }

    /**
     * 刷新或加载更多
     */
    public void refreshOrLoad(final boolean refresh) {
        // Example: at page 3, refresh sends 1 and load-more sends 4, or 3 again if lastCallFailed
        // is true.
        if (refresh) {
            pageIndex = 1;
        } else {
            if (!lastCallFailed) {
                pageIndex++;
            }
        }

        Params<String, Object> params = getParams();
        if (params == null) {
            params = new Params<>();
        }
        // Overwrites any pageIndex that getParams put in.
        params.put("pageIndex", pageIndex);
        ApiClient.getInstance().post(getApiName(), params, getRefreshCallback(refresh));
    }

}
