package com.melrotor.renlebex.app.module.presenter;

import com.melrotor.renlebex.app.network.ApiClient;
import com.melrotor.renlebex.app.network.callback.ApiCallback;
import com.melrotor.renlebex.app.network.parmas.Params;
import com.melrotor.renlebex.app.network.result.ApiResult;
import com.melrotor.renlebex.app.network.result.AuthStateResult;
import com.melrotor.renlebex.app.views.AuthView;

/**
 * Sends the position certification's material (its type, the uploaded picture, the position and
 * company and the picked service types) and hands the answered auth state to the screen. No file
 * names this API method; "position-cert" is the name chosen here, after the identity card's
 * "idcard-cert".
 */
public class AuthSubmitPresenter {
    private AuthView view;

    public void attach(AuthView view) {
        this.view = view;
    }

    public void dettach() {
        view = null;
    }

    public void submit(int materialType, String fileName, String fileUrl, String categoryId, String companyId, String musterType) {
        Params<String, Object> params = new Params<>();
        params.put("materialType", materialType);
        params.put("fileName", fileName);
        params.put("fileUrl", fileUrl);
        params.put("categoryId", categoryId);
        params.put("companyId", companyId);
        params.put("musterType", musterType);
        ApiClient.getInstance().post("position-cert", params, new ApiCallback<ApiResult<AuthStateResult>>() {
            @Override
            public void onHttpSuccess(ApiResult<AuthStateResult> result) {
                if (view != null) {
                    view.showAuthResult(result == null ? null : result.resp);
                }
            }

            @Override
            public void onHttpFail(int code, String reason) {
                if (view != null) {
                    view.onAuthFailed(code, reason);
                }
            }
        });
    }
}
