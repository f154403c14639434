package com.melrotor.renlebex.app.module.presenter;

import com.melrotor.renlebex.app.module.view.InterestEditView;
import com.melrotor.renlebex.app.network.ApiClient;
import com.melrotor.renlebex.app.network.callback.ApiCallback;
import com.melrotor.renlebex.app.network.parmas.Params;
import com.melrotor.renlebex.app.network.result.ApiResult;

/** Saves edited fields of the user's profile ("userCenterUpdateV2") and tells the attached screen. */
public class EditPresenter {
    private InterestEditView view;

    public void attach(InterestEditView view) {
        this.view = view;
    }

    public void dettach() {
        view = null;
    }

    public void submit(Params<String, Object> params) {
        ApiClient.getInstance().send("userCenterUpdateV2", params, new ApiCallback<ApiResult<Object>>() {
            @Override
            public void onHttpFail(int code, String reason) {
                if (view != null) {
                    view.onFail(code, reason);
                }
            }

            @Override
            public void onHttpSuccess(ApiResult<Object> result) {
                if (view != null) {
                    view.onEditSuccess();
                }
            }
        });
    }
}
