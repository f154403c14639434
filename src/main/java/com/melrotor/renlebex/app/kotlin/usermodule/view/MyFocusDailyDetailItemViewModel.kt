/*
 * Loads the daily reports of one followed company for the expandable rows. Callers set
 * enCompanyId, clickItemId and date8 before calling updateList. buildParams adds date8 and the
 * company id to each request for "com_daily_report.list", and the callback passes a RefreshBean to
 * the base class's success or failure handler.
 */
package com.melrotor.renlebex.app.kotlin.usermodule.view

import com.melrotor.renlebex.app.kotlin.common.model.RefreshBean
import com.melrotor.renlebex.app.kotlin.common.viewmodel.BaseRefreshListModel
import com.melrotor.renlebex.app.kotlin.companymodule.model.FocusDailyReportDetailItemBean
import com.melrotor.renlebex.app.network.callback.HttpCallBack
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult
import com.melrotor.renlebex.app.network.result.ListData
import okhttp3.Callback

/***
 * Description: 关注日报二级界面的viewmodel
 ***/
class MyFocusDailyDetailItemViewModel : BaseRefreshListModel<FocusDailyReportDetailItemBean>() {

    var enCompanyId: String? = ""

    /**
     * Holds the id of the row that triggered the latest request; the item binder matches each
     * response against it.
     */
    var clickItemId: Int? = 0

    var date8 : Int = 0
    /**
     * Both keys are added before the params go to super.buildParams; date8 is sent as 0 unless a
     * caller sets it.
     */
    override fun buildParams(params: Params<String, Any>, isRefresh: Boolean): Params<String, Any> {
        params.put("date8", date8)
        params.put("encCompanyId", enCompanyId)
        return super.buildParams(params, isRefresh)
    }

    override fun getApi(): String {
        return "com_daily_report.list"
    }

    /**
     * 获取请求回调，以满足不同的UI或请求
     *
     * @param isRefresh true：刷新，false：更多
     */
    override fun getCallback(isRefresh: Boolean): Callback {
        return object : HttpCallBack<ApiResult<ListData<FocusDailyReportDetailItemBean>>>() {
            override fun onHttpSuccess(result: ApiResult<ListData<FocusDailyReportDetailItemBean>>) {
                // A missing resp keeps hasNext true and may pass a null list.
                onSuccessInViewModel(
                    RefreshBean(
                        isRefresh,
                        true,
                        result.resp?.hasNext ?: true,
                        result.resp?.list
                    )
                )
            }

            override fun onHttpFail(code: Int, reason: String?) {
                // Failure passes an empty list with paging left open and keeps the request's
                // isRefresh flag.
                onFailInViewModel(
                    RefreshBean(
                        isRefresh,
                        false,
                        true,
                        mutableListOf()
                    )
                )
            }
        }
    }
}
