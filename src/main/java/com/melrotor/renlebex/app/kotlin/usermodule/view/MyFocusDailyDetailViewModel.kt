/*
 * Loads a paged list of FocusDailyListItemStatBean for one day through the
 * "com_daily_report.stat.list" API, sending date8 and needDate8List with every request. On the
 * first success that carries days, the server's day list is kept in date8List. needDate8List is
 * then set to 0 so later requests stop asking for it. Each page's first item is marked expanded
 * before the page goes to onSuccessInViewModel. A failure sends an empty, unsuccessful RefreshBean
 * to onFailInViewModel.
 */
package com.melrotor.renlebex.app.kotlin.usermodule.view

import com.melrotor.renlebex.app.kotlin.common.model.RefreshBean
import com.melrotor.renlebex.app.kotlin.common.viewmodel.BaseRefreshListModel
import com.melrotor.renlebex.app.kotlin.companymodule.model.FocusDailyDetailListBean
import com.melrotor.renlebex.app.kotlin.companymodule.model.FocusDailyListItemStatBean
import com.melrotor.renlebex.app.network.callback.HttpCallBack
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult
import okhttp3.Callback

class MyFocusDailyDetailViewModel : BaseRefreshListModel<FocusDailyListItemStatBean>() {

    /**
     * 公司id
     */
    var companyId: Long = 0

    /**
     * 当前天
     */
    var date8: Int = 0

    var enCompanyId: String = ""

    val date8List = mutableListOf<Int>()

    /**
     * Request flag: 1 asks the server to include the day list; it becomes 0 after the first
     * successful response.
     */
    var needDate8List = 1

    override fun getApi(): String {
        return "com_daily_report.stat.list"
    }

    override fun buildParams(params: Params<String, Any>, isRefresh: Boolean): Params<String, Any> {
        // The day and the flag are put into the same params object before it is passed on to
        // super.buildParams.
        params.put("date8", date8)
        params.put("needDate8List", needDate8List)
        return super.buildParams(params, isRefresh)
    }

    override fun getCallback(isRefresh: Boolean): Callback {
        return object : HttpCallBack<ApiResult<FocusDailyDetailListBean>>() {
            override fun onHttpSuccess(result: ApiResult<FocusDailyDetailListBean>) {
                // Fills date8List only while it is empty, so later pages or refreshes don't append
                // the same days again; a null or empty server list leaves it empty.
                if (date8List.isEmpty() && !result.resp?.date8List.isNullOrEmpty()) {
                    date8List.addAll(result.resp?.date8List!!)
                }
                //只请求一次
                needDate8List = 0
                // Only the first item of each returned page is expanded; an empty or null list is
                // passed on untouched.
                result.resp?.list?.apply {
                    if (isNotEmpty()) {
                        //解析默认展开第一个
                        this[0].isExpand = true
                    }
                }
                // hasNext falls back to false when resp is null, so a response without a body ends
                // paging.
                onSuccessInViewModel(
                    RefreshBean(
                        isRefresh,
                        true,
                        result.resp?.hasNext ?: false,
                        result.resp?.list
                    )
                )

            }

            /**
             * A failure reports hasNext as true with an empty list, and it leaves date8List and
             * needDate8List unchanged.
             */
            override fun onHttpFail(code: Int, reason: String?) {
                onFailInViewModel(
                    RefreshBean(
                        isRefresh,
                        false,
                        true,
                        ArrayList()
                    )
                )
            }
        }
    }
}
