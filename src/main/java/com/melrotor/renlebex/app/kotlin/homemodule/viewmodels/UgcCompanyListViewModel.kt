/*
 * Pages through a ranked company list from ugc.company.top by overriding PagedViewModel's
 * parameter and callback hooks. The first request carries isRefresh 1 and every later one 0, and
 * each response is published as a RefreshBean while lastIndex carries the cursor forward.
 */
package com.melrotor.renlebex.app.kotlin.homemodule.viewmodels

import com.melrotor.renlebex.app.kotlin.common.viewmodel.PagedViewModel
import com.melrotor.renlebex.app.network.callback.ApiCallback
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult
import com.melrotor.renlebex.app.network.result.ListData
import home.recommend.HomeRankBean
import app.model2.RefreshBean

class UgcCompanyListViewModel : PagedViewModel<HomeRankBean>() {
    override fun getApi(): String = "ugc.company.top"

    /**
     * Starts at 1 and drops to 0 after the first buildParams for the rest of the view model's
     * life, so a later refresh still sends 0.
     */
    private var firstPageFlag = 1

    override fun buildParams(params: Params<String, Any>, refresh: Boolean): Params<String, Any> {
        params["isRefresh"] = firstPageFlag
        if (firstPageFlag == 1) {
            firstPageFlag = 0
        }
        return super.buildParams(params, refresh)
    }

    override fun getCallback(refresh: Boolean): ApiCallback<ApiResult<ListData<HomeRankBean>>> = object : ApiCallback<ApiResult<ListData<HomeRankBean>>>() {
        override fun onHttpFail(code: Int, errorInfo: String?) {
            // Failure publishes an empty RefreshBean carrying the refresh flag, then moves to the
            // retry state.
            list.value = RefreshBean(refresh, false, true, mutableListOf())
            setRetryState()
        }

        override fun onHttpSuccess(result: ApiResult<ListData<HomeRankBean>>?) {
            val data = mutableListOf<HomeRankBean>()
            result?.resp?.list?.forEach { data.add(it) }
            // Uses postValue where the failure path uses setValue; a missing hasNext defaults to
            // true.
            list.postValue(RefreshBean(refresh, true, result?.resp?.hasNext
                    ?: true, data))
            // Keeps the previous lastIndex when the response lacks one.
            lastIndex = result?.resp?.lastIndex ?: lastIndex
            setSuccessState()
        }
    }
}
