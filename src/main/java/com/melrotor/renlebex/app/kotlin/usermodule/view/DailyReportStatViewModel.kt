/*
 * Loads a paged list of daily report stat items from the "com_daily_report.stat.list" API,
 * filtered by the chosen date8. buildParams adds date8 and needDate8List before handing the params
 * to the base class. The callback wraps each response in a RefreshBean and passes it to
 * onSuccessInViewModel or onFailInViewModel. The first successful response that carries dates also
 * fills date8List, and from then on needDate8List stays 0.
 */
package com.melrotor.renlebex.app.kotlin.usermodule.view

import app.model.FocusDailyDetailListBean
import app.model.FocusDailyListItemStatBean
import app.model2.RefreshBean
import com.melrotor.renlebex.app.kotlin.common.viewmodel.PagedViewModel
import com.melrotor.renlebex.app.network.callback.ApiCallback
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult
import okhttp3.Callback

class DailyReportStatViewModel : PagedViewModel<FocusDailyListItemStatBean>() {
    var reportTime: Long = 0//简报的时间戳
    var keyword: String? = ""
    var date8: Int = 0
    val date8List: MutableList<Int> = ArrayList()
    /**
     * Sent as 1 until the first successful response; onHttpSuccess then sets it to 0, so every
     * later request sends 0.
     */
    var needDate8List: Int = 1

    override fun buildParams(
        params: Params<String, Any>,
        isRefresh: Boolean
    ): Params<String, Any> {
        params.put("date8", date8)
        params.put("needDate8List", needDate8List)
        return super.buildParams(params, isRefresh)
    }

    override fun getApi(): String {
        return "com_daily_report.stat.list"
    }

    override fun getCallback(isRefresh: Boolean): Callback? {
        return object : ApiCallback<ApiResult<FocusDailyDetailListBean>>() {
            /**
             * An HTTP failure passes an empty list, tagged with the same isRefresh flag, to
             * onFailInViewModel.
             */
            override fun onHttpFail(code: Int, message: String?) {
                onFailInViewModel(
                    RefreshBean(
                        isRefresh,
                        false,
                        true,
                        ArrayList<FocusDailyListItemStatBean>()
                    )
                )
            }

            override fun onHttpSuccess(result: ApiResult<FocusDailyDetailListBean>) {
                // date8List is filled at most once, only while it is empty and only from a
                // non-empty response list, so later pages cannot duplicate or replace the dates.
                if (date8List.isEmpty()) {
                    result.resp?.date8List?.takeIf {
                        it.isNotEmpty()
                    }?.let {
                        date8List.addAll(it)
                    }
                }
                needDate8List = 0
                result.resp?.list?.takeIf {
                    it.isNotEmpty()
                }?.let {
                    // Each successful non-empty page has its first item marked expanded, not only
                    // the first page.
                    it.get(0).isExpand = true
                }

                onSuccessInViewModel(
                    RefreshBean(
                        isRefresh,
                        true,
                        result.resp?.hasNext ?: false,
                        result.resp?.list
                    )
                )
            }
        }
    }
}
