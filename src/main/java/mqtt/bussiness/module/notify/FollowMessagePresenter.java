package mqtt.bussiness.module.notify;

import com.melrotor.renlebex.app.manager.MessageBadgeManager;
import com.melrotor.renlebex.app.module.base.NetErrorView;
import com.melrotor.renlebex.app.module.presenter.ListPresenter;
import com.melrotor.renlebex.app.network.callback.ApiCallback;
import com.melrotor.renlebex.app.network.parmas.Params;
import com.melrotor.renlebex.app.network.result.ApiResult;

import e.f_2;

import mqtt.bussiness.model.FollowMassageBean;

public class FollowMessagePresenter extends ListPresenter<FollowMassageBean.FollowMessageItemBean> {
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
    public f_2 getRefreshCallback(final boolean isRefresh) {
        f_2 callback = new ApiCallback<ApiResult<FollowMassageBean>>() {
            @Override
            public void onHttpSuccess(ApiResult<FollowMassageBean> result) {
                if (result.resp == null || mView == null) {
                    return;
                }
                mView.stopRefreshOrLoadMore(true);
                mView.canLoadMore(result.resp.isHasNext());
                mView.showList(result.resp.getList(), isRefresh);
                if(isRefresh){
                    // The unread badge is cleared only after a successful refresh, not after a
                    // load-more.
                    MessageBadgeManager.getInstance().clearUnread(7);
                }
            }

            @Override
            public void onHttpFail(int errorCode, String errorMessage) {
                if (mView != null) {
                    mView.stopRefreshOrLoadMore(isRefresh);
                    // Only a refresh that fails with code -1 shows the network-error view. The
                    // cast requires the view to implement NetErrorView.
                    if (isRefresh&&errorCode==-1){
                        ((NetErrorView)mView).showNetError();
                    }
                }
            }
        };
        return callback;
    }
}
