package com.melrotor.renlebex.app.module.presenter;

import app.activelog.ActiveLogReporter;
import app.api.ApiClient;
import com.melrotor.renlebex.app.module.base.BasePresenter;
import com.melrotor.renlebex.app.module.base.BaseEvent;
import com.melrotor.renlebex.app.module.base.EventMessage;
import com.melrotor.renlebex.app.network.callback.ApiCallback;
import com.melrotor.renlebex.app.network.parmas.Params;
import com.melrotor.renlebex.app.network.result.ApiResult;
import com.melrotor.renlebex.app.network.result.ThirdpartResult;
import ui.BindThirdView;

/**
 * Failures go to the view; success is posted as an EventMessage (EVENT_WE_CHAT_BOUND) instead, so
 * the view never sees a successful result directly.
 */
public class BindThirdPresenter extends BasePresenter<BindThirdView> {

    /**
     * 绑定第三方账号
     */
    public void bindThirdAccount(int type,String code) {
        Params<String, Object> params = new Params<>();
        params.put("type", type);
        params.put("code", code);

        ApiClient.getInstance().postAsync("user-bindThird", params, new ApiCallback<ApiResult<ThirdpartResult>>() {
            @Override
            public void onHttpFail(int code, String message) {
                // Only the failure path reports to the view, and only while mView is set.
                if (mView != null) {
                    mView.bindThirdAccount(code, message);
                }
            }

            @Override
            public void onHttpSuccess(ApiResult<ThirdpartResult> result) {
                // Receivers of EVENT_WE_CHAT_BOUND get the ThirdpartResult; the report below reads
                // getThirdName() from the same response.
                org.greenrobot.eventbus.EventBus.getDefault().post(new EventMessage(result.resp, BaseEvent.EVENT_WE_CHAT_BOUND));
                ActiveLogReporter.reportWithExtra(157, null,result.resp.getThirdName(), null, null);
            }

        });
    }
}
