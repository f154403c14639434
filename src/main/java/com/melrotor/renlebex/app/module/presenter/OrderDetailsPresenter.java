package com.melrotor.renlebex.app.module.presenter;

import com.melrotor.renlebex.app.module.base.BasePresenter;
import com.melrotor.renlebex.app.module.view.OrderDetailsView;
import com.melrotor.renlebex.app.network.ApiClient;
import com.melrotor.renlebex.app.network.callback.HttpCallBack;
import com.melrotor.renlebex.app.network.parmas.Params;
import com.melrotor.renlebex.app.network.result.ApiResult;
import com.melrotor.renlebex.app.network.result.WalletOrderDetailResult;

/** Loads one wallet order (wc.orderdetail) for the order detail screen. */
public class OrderDetailsPresenter extends BasePresenter<OrderDetailsView> {

    public void loadOrderDetail(long recordId) {
        Params<String, Object> params = new Params<>();
        params.put("recordId", recordId);
        ApiClient.getInstance().post("wc.orderdetail", params, new HttpCallBack<ApiResult<WalletOrderDetailResult>>() {
            @Override
            public void onHttpSuccess(ApiResult<WalletOrderDetailResult> result) {
                if (mView != null) {
                    mView.onOrderDetailLoaded(result.resp == null ? null : result.resp.getDetail());
                }
            }

            @Override
            public void onHttpFail(int errorCode, String errorMessage) {
                if (mView != null) {
                    mView.onError(errorCode, errorMessage);
                }
            }
        });
    }
}
