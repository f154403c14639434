package com.melrotor.renlebex.app.module.presenter;

import com.melrotor.renlebex.app.module.base.BasePresenter;
import com.melrotor.renlebex.app.module.contract.AppealView;
import com.melrotor.renlebex.app.network.ApiClient;
import com.melrotor.renlebex.app.network.callback.ApiCallback;
import com.melrotor.renlebex.app.network.parmas.Params;
import com.melrotor.renlebex.app.network.result.ApiResult;
import com.melrotor.renlebex.app.network.result.ParticipleResult;
import com.melrotor.renlebex.app.network.result.RandomRequestBean;

/**
 * Writing a request for help: another user's request as an example, the written text checked
 * before the tag step, the text split into dimensions, and an existing request edited. No file
 * names these API methods; "seek.help.random", "seek.help.check", "seek.help.participle" and
 * "seek.help.edit" are the names chosen here, beside "seek.helpTag" and "seek.help.detail".
 */
public class AppealPresenter extends BasePresenter<AppealView> {

    public void refreshAppeal() {
        ApiClient.getInstance().post("seek.help.random", new Params<String, Object>(), new ApiCallback<ApiResult<RandomRequestBean>>() {
            @Override
            public void onHttpSuccess(ApiResult<RandomRequestBean> result) {
                if (mView != null) {
                    mView.getRandomSuccess(result.resp);
                }
            }

            @Override
            public void onHttpFail(int code, String reason) {
            }
        });
    }

    public void submitAppeal(String content) {
        Params<String, Object> params = new Params<>();
        params.put("content", content);
        ApiClient.getInstance().post("seek.help.check", params, new ApiCallback<ApiResult<Object>>() {
            @Override
            public void onHttpSuccess(ApiResult<Object> result) {
                if (mView != null) {
                    mView.checkSuccess();
                }
            }

            @Override
            public void onHttpFail(int code, String reason) {
                if (mView != null) {
                    mView.checkFail();
                }
            }
        });
    }

    public void requestAppealByContent(String content) {
        Params<String, Object> params = new Params<>();
        params.put("content", content);
        ApiClient.getInstance().post("seek.help.participle", params, new ApiCallback<ParticipleResult>() {
            @Override
            public void onHttpSuccess(ParticipleResult result) {
                if (mView != null) {
                    mView.commitAppealSuccess(result);
                }
            }

            @Override
            public void onHttpFail(int code, String reason) {
                if (mView != null) {
                    mView.commitAppealFail(code, reason);
                }
            }
        });
    }

    public void editAppeal(String content, long requestId) {
        Params<String, Object> params = new Params<>();
        params.put("content", content);
        params.put("requestId", requestId);
        ApiClient.getInstance().post("seek.help.edit", params, new ApiCallback<ApiResult<Object>>() {
            @Override
            public void onHttpSuccess(ApiResult<Object> result) {
                if (mView != null) {
                    mView.updateSuccsss();
                }
            }

            @Override
            public void onHttpFail(int code, String reason) {
                if (mView != null) {
                    mView.updateFail(code, reason);
                }
            }
        });
    }
}
