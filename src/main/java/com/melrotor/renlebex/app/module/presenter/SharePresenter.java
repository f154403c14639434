/*
 * Runs a share flow through WeChatShareHelper's type-selection dialog, with share content fetched
 * from the server and cached. Until a ShareInfo has been fetched, a selection asks the subclass
 * for request params, adds a server type code, and calls shareWithConfig, which posts shareConfig,
 * caches the response and shares it. Once content is cached, later selections share it without a
 * request. A listener set via setOnShareTypeSelctListener learns the chosen type before sharing
 * starts.
 */
package com.melrotor.renlebex.app.module.presenter;

import android.app.Activity;

import app.api.ApiClient;
import com.melrotor.renlebex.app.network.callback.ApiCallback;
import com.melrotor.renlebex.app.network.parmas.Params;
import com.melrotor.renlebex.app.network.result.ApiResult;
import app.model2.ShareInfo;
import app.share2.WeChatShareHelper;

@Deprecated
public abstract class SharePresenter {

    public interface OnShareTypeSelectListener {
        void onShareTypeSelected(int type);
    }

    /**
     * Created lazily by both share and shareWithConfig, so either can be the first entry point.
     */
    WeChatShareHelper shareHelper;

    public abstract Params<String, Object> buildParams();

    public void share(Activity activity) {
        share(activity,false);
    }

    public void share(Activity activity,boolean wbUseImageUrl) {
        if (shareHelper == null) {
            shareHelper = new WeChatShareHelper();
        }
        // The cache is checked once, when the dialog opens, not when a type is picked.
        ShareInfo bean = shareConfig;
        if (bean != null) {
            shareHelper.showShareDialog(activity, new WeChatShareHelper.OnShareSelectListener() {
                @Override
                public void onSelect(int type) {
                    if (listener != null) {
                        listener.onShareTypeSelected(type);
                    }
                    shareHelper.setShareData(0, shareConfig);
                    shareHelper.share(type, activity);
                }
            });
        } else {
            shareHelper.showShareDialog(activity, new WeChatShareHelper.OnShareSelectListener() {
                @Override
                public void onSelect(int type) {
                    // A null from buildParams cancels this selection before the listener is
                    // notified.
                    Params<String, Object> params = buildParams();
                    if (params == null) {
                        return;
                    }
                    if (listener != null) {
                        listener.onShareTypeSelected(type);
                    }
                    // Dialog types 0, 1 and 2 become server types 2, 1 and 3; any other type is
                    // posted with no type param.
                    switch (type) {
                        case 0:
                            params.put("type", 2);
                            break;
                        case 1:
                            params.put("type", 1);
                            break;
                        case 2:
                            params.put("type", 3);
                            break;
                        default:
                            break;
                    }
                    shareWithConfig(activity, type, params,wbUseImageUrl);
                }
            });
        }
    }

    private ShareInfo shareConfig;

    public void shareWithType(Activity activity, int type, Params<String, Object> params) {
        shareWithConfig(activity,type,params,false);
    }

    /**
     * Failures are ignored, so that selection ends without sharing. Dialog type 2 goes to
     * performShare instead of shareHelper.share.
     */
    public void shareWithConfig(Activity activity, int type, Params<String, Object> params,boolean wbUseImageUrl) {
        if (shareHelper == null) {
            shareHelper = new WeChatShareHelper();
        }
        ApiClient.getInstance().postAsync("shareConfig", params, new ApiCallback<ApiResult<ShareInfo>>() {
            @Override
            public void onHttpFail(int code, String message) {
            }

            @Override
            public void onHttpSuccess(ApiResult<ShareInfo> result) {
                // Caching here makes later share calls skip the request.
                shareConfig = result.resp;
                shareHelper.setShareData(0, shareConfig);
                if (type == 2) {
                    performShare(wbUseImageUrl, activity);
                } else {
                    shareHelper.share(type, activity);
                }
            }

        });
    }

    private void performShare(boolean wbUseImageUrl, Activity activity) {
    }

    private OnShareTypeSelectListener listener;
    public void setOnShareTypeSelctListener(OnShareTypeSelectListener listener) {
        this.listener = listener;
    }
}
