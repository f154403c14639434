/*
 * Binds a third-party account by posting type and code to user-bindThird. Success is broadcast on
 * EventBus with the response and logged as point 157 with the third-party name. Failure goes only
 * to the attached view's bindFail.
 */
package com.melrotor.renlebex.app.module.presenter;

import com.melrotor.renlebex.app.module.base.BaseEvent;
import com.melrotor.renlebex.app.module.base.BasePresenter;
import com.melrotor.renlebex.app.module.iview.IBindView;
import com.melrotor.renlebex.app.network.ApiClient;
import com.melrotor.renlebex.app.network.callback.HttpCallBack;
import com.melrotor.renlebex.app.network.parmas.Params;
import com.melrotor.renlebex.app.network.result.ApiResult;
import com.melrotor.renlebex.app.network.result.ThirdpartResult;
import com.melrotor.renlebex.app.network.utils.PointPrinter;

import org.greenrobot.eventbus.EventBus;

public class BindWxPresenter extends BasePresenter<IBindView> {

    /**
     * type and code are sent to the server unchanged; nothing here checks them.
     */
    public void bindWX(int type, String code) {
        Params<String, Object> params = new Params<>();
        params.put("type", type);
        params.put("code", code);
        ApiClient.getInstance().post("user-bindThird", params, new HttpCallBack<ApiResult<ThirdpartResult>>() {
            @Override
            public void onHttpSuccess(ApiResult<ThirdpartResult> result) {
                // Success goes out on EventBus as EVENT_WE_CHAT_BOUND, not to mView. Listeners must
                // subscribe to learn of it.
                EventBus.getDefault().post(new BaseEvent(result.resp, BaseEvent.EVENT_WE_CHAT_BOUND));
                PointPrinter.pointPoint(157, null, result.resp.getThirdName(), null, null);
            }

            @Override
            public void onHttpFail(int errorCode, String errorMessage) {
                // mView may be null when no view is attached, and the failure is then dropped.
                if (mView != null) {
                    mView.bindFail(errorCode, errorMessage);
                }
            }
        });
    }
}
