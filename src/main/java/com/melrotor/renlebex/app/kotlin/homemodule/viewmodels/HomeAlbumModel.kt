/*
 * Loads pages of HomeRankBean items from the "ugc.topic" API for a refreshable list. buildParams
 * fills each request and getCallback builds its handler. On success the handler publishes the
 * items as a RefreshBean on list, keeps lastIndex as the paging cursor and sets the success state.
 * On failure it publishes an empty failed RefreshBean and sets the retry state.
 */
package com.melrotor.renlebex.app.kotlin.homemodule.viewmodels

import com.melrotor.renlebex.app.kotlin.common.model.RefreshBean
import com.melrotor.renlebex.app.kotlin.common.viewmodel.BaseRefreshListModel
import home.recommend.HomeRankBean
import com.melrotor.renlebex.app.network.callback.HttpCallBack
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult
import com.melrotor.renlebex.app.network.result.ListData

class HomeAlbumModel: BaseRefreshListModel<HomeRankBean>() {

    /**
     * Starts at 1 and drops to 0 after the first buildParams call, never returning, so only the
     * model's first request is flagged.
     */
    private var isInit = 1

    override fun getApi(): String = "ugc.topic"

    override fun getCallback(
        isRefresh: Boolean
    ): HttpCallBack<ApiResult<ListData<HomeRankBean>>> {
        return object : HttpCallBack<ApiResult<ListData<HomeRankBean>>>() {
            override fun onHttpSuccess(result: ApiResult<ListData<HomeRankBean>>?) {
                val data = mutableListOf<HomeRankBean>()
                result?.resp?.list?.forEach { e ->
                    data.add(e)
                }
                list.postValue(
                    RefreshBean(
                        isRefresh = isRefresh, isSuccess = true, hasNext = result?.resp?.hasNext ?: true, list = data
                    )
                )
                // A response without lastIndex keeps the previous cursor rather than resetting it.
                lastIndex = result?.resp?.lastIndex ?: lastIndex
                setSuccessState()
            }

            override fun onHttpFail(code: Int, reason: String?) {
                list.value = RefreshBean(
                    isRefresh = isRefresh, isSuccess = false, hasNext = true, list = arrayListOf()
                )
                setRetryState()
            }
        }
    }

    override fun buildParams(
        params: Params<String, Any>,
        isRefresh: Boolean
    ): Params<String, Any> {
        // Sends isInit, not the isRefresh argument: the first call sends 1 and every later call
        // sends 0, even on a pull-to-refresh.
        params.put("isRefresh", isInit)
        if (isInit == 1) {
            isInit = 0
        }
        return super.buildParams(params, isRefresh)
    }
}
