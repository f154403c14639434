package com.melrotor.renlebex.app.module.presenter;

import com.melrotor.renlebex.app.kotlin.usermodule.view.MyOldCompanyListBean;
import com.melrotor.renlebex.app.network.callback.HttpCallBack;
import com.melrotor.renlebex.app.network.parmas.Params;
import com.melrotor.renlebex.app.network.result.ApiResult;
import com.melrotor.renlebex.app.network.result.ListData;

import okhttp3.Callback;

/** Pages the user's former employers (userOldCompany) into the old-company list screen. */
public class OldCompanyPresenter extends AbsBaseRefreshPresenter<MyOldCompanyListBean> {

    @Override
    public String getApiName() {
        return "userOldCompany";
    }

    @Override
    public Params<String, Object> getParams() {
        return null;
    }

    @Override
    public Callback getRefreshCallback(final boolean refresh) {
        return new HttpCallBack<ApiResult<ListData<MyOldCompanyListBean>>>() {
            @Override
            public void onHttpSuccess(ApiResult<ListData<MyOldCompanyListBean>> result) {
                lastCallFailed = false;
                if (mView == null) {
                    return;
                }
                ListData<MyOldCompanyListBean> page = result.resp;
                mView.showList(page == null ? null : page.list, refresh);
                mView.canLoadMore(page != null && page.hasNext);
                mView.stopRefreshOrLoadMore(true);
            }

            @Override
            public void onHttpFail(int errorCode, String errorMessage) {
                lastCallFailed = true;
                if (mView != null) {
                    mView.stopRefreshOrLoadMore(false);
                }
            }
        };
    }
}
