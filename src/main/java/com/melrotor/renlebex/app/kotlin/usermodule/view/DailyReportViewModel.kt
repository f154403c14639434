/*
 * Loads pages of daily-report details for one company on one date from "com_daily_report.list".
 * Callers set date and encCompanyId before asking for a page, because buildParams reads them on
 * each request. Each reply is wrapped in a RefreshBean and handed to the base class's success or
 * failure handler.
 */
package com.melrotor.renlebex.app.kotlin.usermodule.view

import com.melrotor.renlebex.app.kotlin.common.viewmodel.PagedViewModel
import com.melrotor.renlebex.app.network.callback.ApiCallback
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult
import com.melrotor.renlebex.app.network.result.ListData
import app.model.FocusDailyReportDetailItemBean
import okhttp3.Callback
import app.model2.RefreshBean

class DailyReportViewModel : PagedViewModel<FocusDailyReportDetailItemBean>() {
    var date: Int = 0
    var encCompanyId: String? = ""
    /**
     * Not sent to the server. It records which row asked for the current load, so the observer can
     * match results to that row.
     */
    var expandedId: Int? = 0
    override fun getApi(): String {
        return "com_daily_report.list"
    }

    override fun buildParams(
        params: Params<String, Any>,
        isInitial: Boolean
    ): Params<String, Any> {
        // The date is sent under the key "date8"; the base class then adds its own paging
        // parameters.
        params.put("date8", date)
        params.put("encCompanyId", encCompanyId)
        return super.buildParams(params, isInitial)
    }

    override fun getCallback(isRefresh: Boolean): Callback {
        return object : ApiCallback<ApiResult<ListData<FocusDailyReportDetailItemBean>>>() {
            override fun onHttpSuccess(result: ApiResult<ListData<FocusDailyReportDetailItemBean>>) {
                // A missing resp gives hasNext false and a null list.
                onSuccessInViewModel(
                    RefreshBean(
                        isRefresh, true, result.resp?.hasNext ?: false, result.resp?.list
                    )
                )
            }

            override fun onHttpFail(errCode: Int, errMsg: String?) {
                // Failure passes an empty list with the success flag false, keeping the refresh
                // flag of the request.
                onFailInViewModel(RefreshBean(isRefresh, false, true, arrayListOf()))
            }
        }
    }
}
