/*
 * Loads pages of daily report cards from a fixed API name, paging by a date cursor instead of a
 * page number. A refresh sends no cursor, while a load-more sends beforeDate8. Each successful
 * page that has more data moves the cursor to its last item's date8. Results go out as a
 * RefreshBean through the inherited list LiveData. The first item's date8 is also broadcast on a
 * LiveEventBus channel for the tab red dot.
 */
package com.melrotor.renlebex.app.kotlin.usermodule.view

import com.jeremyliao.liveeventbus.LiveEventBus
import com.melrotor.renlebex.app.kotlin.common.model.RefreshBean
import com.melrotor.renlebex.app.kotlin.common.viewmodel.BaseRefreshListModel
import com.melrotor.renlebex.app.kotlin.companymodule.model.FocusDailyListBean
import com.melrotor.renlebex.app.kotlin.companymodule.model.FocusDailyListItemBean
import com.melrotor.renlebex.app.network.callback.HttpCallBack
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult
import okhttp3.Callback

class MyDailyViewModel : BaseRefreshListModel<FocusDailyListItemBean>() {

    override fun getApi(): String {
        return "com_daily_report.stat.date8_card.list"
    }

    /**
     * Holds the date8 of the last item on the latest page that reported more data; it is 0 until
     * such a page arrives.
     */
    private var beforeDate8 = 0

    override fun buildParams(params: Params<String, Any>, isRefresh: Boolean): Params<String, Any> {
        // Only load-more requests carry the cursor, so a refresh starts again from the first page.
        if (!isRefresh) {
            params.put("beforeDate8", beforeDate8)
        }
        return super.buildParams(params, isRefresh)
    }

    override fun getCallback(isRefresh: Boolean): Callback {
        return object : HttpCallBack<ApiResult<FocusDailyListBean>>() {
            override fun onHttpSuccess(data: ApiResult<FocusDailyListBean>?) {
                val pageItems = data?.resp?.list ?: ArrayList()
                val hasMore = (data?.resp?.hasNext) ?: false

                //设置分页游标
                if ((data?.resp?.hasNext) == true) {
                    // For example, if a page ends with an item whose date8 is D and hasNext is
                    // true, the next load-more sends beforeDate8 = D. A null date8 resets the
                    // cursor to 0.
                    beforeDate8 = pageItems[pageItems.size - 1].date8 ?: 0
                }

                //设置tab红点
                if (pageItems.size > 0) {
                    // Posts the newest card's date8, or 0 when it is null, to whoever listens on
                    // this channel.
                    LiveEventBus.get<Int>("com.melrotor.renlebex.bundle_daily_top_red_pointer")
                        .post(pageItems[0].date8 ?: 0)
                }

                // The list handed on is the raw resp.list, which may be null even though hasNext
                // falls back to false.
                list.postValue(
                    RefreshBean(
                        isRefresh = isRefresh,
                        isSuccess = true,
                        hasNext = hasMore,
                        list = data?.resp?.list
                    )
                )
            }

            override fun onHttpFail(code: Int, reason: String?) {
                // A failure delivers an empty list with hasNext false, which ends paging for this
                // load.
                list.value = RefreshBean(
                    isRefresh = isRefresh,
                    isSuccess = false,
                    hasNext = false,
                    list = ArrayList(),
                )
            }
        }
    }
}
