/*
 * Loads pages of red-envelope records for the attached view from the "chat-redenvelope-list"
 * request, filtered by a status value. A refresh resets the page to 1, and each successful
 * response with a body advances it by one. Two loads sent before either answers carry the same
 * page number, because the counter only moves on success.
 */
package mqtt.bussiness.module.financial;

import com.melrotor.renlebex.app.module.base.BasePresenter;
import com.melrotor.renlebex.app.network.ApiClient;
import com.melrotor.renlebex.app.network.callback.ApiCallback;
import com.melrotor.renlebex.app.network.parmas.Params;
import com.melrotor.renlebex.app.network.result.ApiResult;
import com.melrotor.renlebex.app.network.result.ListData;
import com.melrotor.renlebex.app.utils.toast.ToastUtil;

import mqtt.bussiness.model.FinacialBean;
import mqtt.bussiness.utils.L;

public class FinacialPresenter extends BasePresenter<IFrnancialView>{
    public static final int TYPE_TIMEOUT = 3;
    public static final int TYPE_NO_TIMEOUT = 2;
    /**
     * Sent as "status". It starts at TYPE_TIMEOUT (3), and a setType call applies from the next
     * request.
     */
    private int type = TYPE_TIMEOUT;
    /**
     * Next page to request, counting from 1.
     */
    int pageIndex = 1;

    public void setType(int type) {
        this.type = type;
    }

    public void refreshOrLoad(final boolean isRefresh){
        Params<String, Object> params = new Params<>();
        if(isRefresh){
            pageIndex = 1;
        }
        params.put("status", type);
        params.put("pageIndex", pageIndex);
        ApiClient.getInstance().request("chat-redenvelope-list",params, new ApiCallback<ApiResult<ListData<FinacialBean>>>() {
            @Override
            public void onHttpFail(int reason, String requestRawError) {
                // The page counter is left as it was, so a retry asks for the same page again.
                ToastUtil.show(requestRawError);
                if(mView!=null){
                    mView.stopRefreshOrLoadMore(true);
                }
            }

            @Override
            public void onHttpSuccess(ApiResult<ListData<FinacialBean>> result) {
                L.d("test","=====FinacialPresenter====:"+ ApiClient.BatchRequest.toJson(result));
                // With no body or a detached view, this returns before stopping the loading
                // indicator or advancing the page.
                if(result.resp==null||mView==null){
                    return;
                }
                mView.stopRefreshOrLoadMore(true);
                mView.canLoadMore(result.resp.hasNext);
                mView.showList(result.resp.list,isRefresh);
                // Example: a refresh sends page 1, success makes it 2, and the next load-more
                // sends 2.
                pageIndex++;
            }
        });
    }

}
