package com.melrotor.renlebex.app.module.presenter;

import com.melrotor.renlebex.app.kotlin.messagemodule.ui.SubscribeMessageListBean;
import com.melrotor.renlebex.app.module.base.BasePresenter;
import com.melrotor.renlebex.app.module.view.ListDataView;
import com.melrotor.renlebex.app.network.ApiClient;
import com.melrotor.renlebex.app.network.callback.ApiCallback;
import com.melrotor.renlebex.app.network.parmas.Params;
import com.melrotor.renlebex.app.network.result.ApiResult;
import com.melrotor.renlebex.app.network.result.ListData;

/**
 * Loads the company subscription messages page by page (subscribeMessage, 20 a page) and hands
 * each page to the list screen.
 */
public class SubscribeMessagePresenter extends BasePresenter<ListDataView<SubscribeMessageListBean>> {
    private int pageIndex = 1;

    public void refreshOrLoad(final boolean refresh) {
        final int page = refresh ? 1 : pageIndex + 1;
        Params<String, Object> params = new Params<>();
        params.put("pageIndex", page);
        params.put("count", 20);
        ApiClient.getInstance().post("subscribeMessage", params, new ApiCallback<ApiResult<ListData<SubscribeMessageListBean>>>() {
            @Override
            public void onHttpSuccess(ApiResult<ListData<SubscribeMessageListBean>> result) {
                if (mView == null) {
                    return;
                }
                pageIndex = page;
                ListData<SubscribeMessageListBean> data = result == null ? null : result.resp;
                mView.showList(data == null ? null : data.list, refresh);
                mView.canLoadMore(data != null && data.hasNext);
                mView.stopRefreshOrLoadMore(refresh);
            }

            @Override
            public void onHttpFail(int code, String message) {
                if (mView != null) {
                    mView.stopRefreshOrLoadMore(refresh);
                }
            }
        });
    }
}
