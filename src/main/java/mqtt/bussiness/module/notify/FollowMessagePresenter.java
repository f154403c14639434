package mqtt.bussiness.module.notify;

import com.melrotor.renlebex.app.manager.UnreadManager;
import com.melrotor.renlebex.app.module.base.StatePageView;
import com.melrotor.renlebex.app.module.presenter.ListPresenter;
import com.melrotor.renlebex.app.network.callback.ApiCallback;
import com.melrotor.renlebex.app.network.parmas.Params;
import com.melrotor.renlebex.app.network.result.ApiResult;
import com.melrotor.renlebex.app.network.result.ListData;

import okhttp3.Callback;

import com.melrotor.renlebex.app.kotlin.messagemodule.FollowMessageItemBean;

public class FollowMessagePresenter extends ListPresenter<FollowMessageItemBean> {
    /**
     * Page for the next request, sent by getParams.
     */
    private long pageIndex = 1;
    @Override
    public String getApiName() {
        return "follow.message.list";
    }

    @Override
    public Params<String, Object> getParams() {
        Params<String, Object> p = new Params<>();
        p.put("pageIndex", pageIndex);
        return p;
    }

    @Override
    public void refreshOrLoad(boolean isRefresh) {
        // The page moves before the request goes out. Refresh sends 1, and each load-more sends
        // the previous page plus one, e.g. 1, 2, 3. A failed load does not step it back.
        if (isRefresh) {
            pageIndex = 1;
        } else {
            pageIndex++;
        }
        super.refreshOrLoad(isRefresh);
    }

    @Override
    public Callback getRefreshCallback(final boolean isRefresh) {
        Callback callback = new ApiCallback<ApiResult<ListData<FollowMessageItemBean>>>() {
            @Override
            public void onHttpSuccess(ApiResult<ListData<FollowMessageItemBean>> result) {
                if (mView == null) {
                    return;
                }
                mView.stopRefreshOrLoadMore(true);
                if (result.resp == null) {
                    return;
                }
                mView.canLoadMore(result.resp.hasNext);
                mView.showList(result.resp.list, isRefresh);
                if(isRefresh){
                    // The unread badge is cleared only after a successful refresh, not after a
                    // load-more.
                    UnreadManager.getInstance().clearUnread(7);
                }
            }

            @Override
            public void onHttpFail(int errorCode, String errorMessage) {
                if (mView != null) {
                    mView.stopRefreshOrLoadMore(isRefresh);
                    // Only a refresh that fails with code -1 shows the network-error view. The
                    // cast requires the view to implement StatePageView.
                    if (isRefresh&&errorCode==-1){
                        ((StatePageView)mView).showNetError();
                    }
                }
            }
        };
        return callback;
    }
}
