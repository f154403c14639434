/*
 * Loads contacts page by page from the user-friend endpoint and pushes the results to an
 * IFriendView. A refresh resets the page counter to 1, and a load-more uses the current counter.
 * On success the view is told whether more pages exist and receives the list, and then the counter
 * advances.
 */
package mqtt.bussiness.module.friend;

import com.melrotor.renlebex.app.utils.toast.ToastUtils;
import com.melrotor.renlebex.app.module.base.BasePresenter;
import com.melrotor.renlebex.app.network.HttpClient;
import com.melrotor.renlebex.app.network.callback.HttpCallback;
import com.melrotor.renlebex.app.network.parmas.Params;
import com.melrotor.renlebex.app.network.result.ApiResult;
import com.melrotor.renlebex.app.network.result.ListData;

import mqtt.bussiness.model.FriendBean;
import mqtt.bussiness.utils.L;

public class FriendPresenter extends BasePresenter<IFriendView> {

    /**
     * Holds the next page to request. Example: a refresh asks for page 1 and a success moves this
     * to 2, so the next auto-load asks for page 2.
     */
    long pageIndex = 1;

    public void refreshOrLoad(boolean isRefresh) {
        Params<String, Object> params = new Params<>();
        if (isRefresh) {
            pageIndex = 1;
        }
        params.put("pageIndex", pageIndex);
        HttpClient.getInstance().request("user-friend", params, new HttpCallback<ApiResult<ListData<FriendBean>>>() {
            @Override
            public void onHttpFail(int code, String msg) {
                // A failed request leaves pageIndex unchanged, so the next load asks for the same
                // page again.
                ToastUtils.show(msg);
                if (mView != null) {
                    // The view's null check matters because the response may arrive after the view
                    // has detached.
                    mView.stopRefreshOrLoadMore(true);
                }
            }

            @Override
            public void onHttpSuccess(ApiResult<ListData<FriendBean>> response) {
                L.d("test", "=====FriendPresenter====:" + HttpClient.JsonHelper.toJson(response));
                // A detached view returns here; a null payload returns after stopping the indicator,
                // without advancing the page.
                if (mView == null) {
                    return;
                }
                mView.stopRefreshOrLoadMore(true);
                if (response.resp == null) {
                    return;
                }
                mView.canLoadMore(response.resp.hasNext);
                // isRefresh is the value captured when the request was made, so the view can tell
                // a replaced list from an appended page.
                mView.showList(response.resp.list, isRefresh);
                pageIndex++;
            }
        });
    }
}
