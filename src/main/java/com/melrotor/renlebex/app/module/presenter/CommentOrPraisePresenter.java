package com.melrotor.renlebex.app.module.presenter;

import com.melrotor.renlebex.app.module.base.BasePresenter;
import com.melrotor.renlebex.app.module.view.AppealSelectView;
import com.melrotor.renlebex.app.network.ApiClient;
import com.melrotor.renlebex.app.network.callback.ApiCallback;
import com.melrotor.renlebex.app.network.parmas.Params;
import com.melrotor.renlebex.app.network.result.ApiResult;
import com.melrotor.renlebex.app.network.result.CommentData;
import com.melrotor.renlebex.app.network.result.ListData;

/**
 * Loads the comments on and likes of the user's posts page by page (messageCommentUsefulV2) and hands each page to the notice list.
 */
public class CommentOrPraisePresenter extends BasePresenter<AppealSelectView<CommentData>> {
    private int pageIndex = 1;

    /** The API of the notice list this presenter pages through. */
    protected String apiName() {
        return "messageCommentUsefulV2";
    }

    public void refreshOrLoad(final boolean refresh) {
        final int page = refresh ? 1 : pageIndex + 1;
        Params<String, Object> params = new Params<>();
        params.put("pageIndex", page);
        ApiClient.getInstance().post(apiName(), params, new ApiCallback<ApiResult<ListData<CommentData>>>() {
            @Override
            public void onHttpSuccess(ApiResult<ListData<CommentData>> result) {
                if (mView == null) {
                    return;
                }
                pageIndex = page;
                ListData<CommentData> data = result == null ? null : result.resp;
                mView.showList(data == null ? null : data.list, refresh);
                mView.canLoadMore(data != null && data.hasNext);
                mView.stopRefreshOrLoadMore(true);
            }

            @Override
            public void onHttpFail(int code, String message) {
                if (mView != null) {
                    mView.stopRefreshOrLoadMore(false);
                }
            }
        });
    }
}
