/*
 * Pages the daily stat cards backwards in time, using the date8 of the last card received as the
 * cursor for the next page. A refresh sends no cursor. Each success publishes the newest card's
 * date8 on an event bus and posts a RefreshBean into the paged list.
 */
package com.melrotor.renlebex.app.kotlin.usermodule.view

import app.model.FocusDailyList
import app.model.FocusDailyListItem
import app.model2.RefreshBean
import com.jeremyliao.liveeventbus.LiveEventBus
import com.melrotor.renlebex.app.kotlin.common.viewmodel.PagedViewModel
import com.melrotor.renlebex.app.network.callback.ApiCallback
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult
import okhttp3.Callback

class DailyStatListViewModel : PagedViewModel<FocusDailyListItem>(){
    /**
     * Set only when a response reports hasNext. It is never cleared, so a refresh keeps the old
     * cursor until that response replaces it.
     */
    private var beforeDate8 = 0

    override fun getApi(): String {
        return "com_daily_report.stat.date8_card.list"
    }

    override fun buildParams(params: Params<String, Any>, isRefresh: Boolean): Params<String, Any> {
        // A load-more request sends the cursor so the server returns cards older than the last one
        // shown.
        if (!isRefresh) {
            params.put("beforeDate8", beforeDate8)
        }
       return super.buildParams(params, isRefresh)
    }

    override fun getCallback(isRefresh: Boolean): Callback {
        return object : ApiCallback<ApiResult<FocusDailyList>>() {
            override fun onHttpFail(code: Int, message: String?) {
                // A failure posts an empty page marked as not successful and with no further
                // pages.
                list.value = RefreshBean(isRefresh, false, false, arrayListOf())
            }

            override fun onHttpSuccess(result: ApiResult<FocusDailyList>?) {
                val listData = result?.resp?.list?.filterNotNull() ?: ArrayList()
                if (result?.resp?.hasNext == true) {
                    // For example, if a page ends with date8 20240105, the next load-more asks for
                    // cards before that date.
                    beforeDate8 = listData[listData.size - 1].date8 ?: 0
                }
                if (listData.size > 0) {
                    // The first card's date8 is posted on both refresh and load-more.
                    LiveEventBus.get<Int>("com.melrotor.renlebex.bundle_daily_top_red_pointer").post(listData[0].date8 ?: 0)
                }
                list.postValue(
                    RefreshBean(
                        isRefresh,
                        true,
                        result?.resp?.hasNext ?: false,
                        listData
                    )
                )
            }
        }
    }
}
