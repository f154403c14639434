/*
 * Loads pages of HomeRankBean items from the "ugc.company.top" API for a refreshable list.
 * buildParams fills each request and getCallback builds its handler. A success copies the items
 * into a RefreshBean posted on list, keeps the server's lastIndex and sets the success state. A
 * failure sets an empty failed RefreshBean and the retry state.
 */
package com.melrotor.renlebex.app.kotlin.homemodule.viewmodels

import com.melrotor.renlebex.app.kotlin.common.model.RefreshBean
import com.melrotor.renlebex.app.kotlin.common.viewmodel.BaseRefreshListModel
import home.recommend.HomeRankBean
import com.melrotor.renlebex.app.network.callback.HttpCallBack
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult
import com.melrotor.renlebex.app.network.result.ListData

class HomeRankModel : BaseRefreshListModel<HomeRankBean>() {

    /**
     * Is 1 only until the first buildParams call, then stays 0 for the life of the model.
     */
    private var isInit = 1

    override fun getApi(): String = "ugc.company.top"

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
                // If lastIndex is absent, the old cursor stays for the next page.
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
        // The "isRefresh" parameter carries isInit, so it is 1 on the first request only and 0
        // afterwards, whatever isRefresh says.
        params.put("isRefresh", isInit)
        if (isInit == 1) {
            isInit = 0
        }
        return super.buildParams(params, isRefresh)
    }
}
