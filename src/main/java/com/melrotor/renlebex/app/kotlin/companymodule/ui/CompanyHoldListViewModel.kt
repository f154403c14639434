/*
 * Supplies a PagedViewModel with the endpoint, request parameters and response handler for one
 * company's holdings list. Each answer, success or failure, becomes a RefreshBean on the inherited
 * list LiveData, tagged with the refresh flag of the request that produced it.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.melrotor.renlebex.app.kotlin.common.viewmodel.PagedViewModel
import com.melrotor.renlebex.app.network.callback.ApiCallback
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult
import app.model.CompanyBusinessHoldResult
import okhttp3.Callback
import app.model2.RefreshBean

class CompanyHoldListViewModel : PagedViewModel<MultiItemEntity>() {

    /**
     * Starts at 0 rather than null; whatever value it holds is sent as companyId, so set it before
     * the first load.
     */
    var companyId: Long? = 0

    var searchKeyword: String? = ""

    override fun getApi(): String =
        "company.introduce.hold"

    override fun buildParams(p: Params<String, Any>, refresh: Boolean): Params<String, Any> {
        p.apply {
            put("companyId", companyId)
        }
        // companyId is added to p first, then p goes to the base implementation, whose result is
        // returned.
        return super.buildParams(p, refresh)
    }

    override fun getCallback(refresh: Boolean): Callback =
        object : ApiCallback<ApiResult<CompanyBusinessHoldResult?>>() {
            override fun onHttpSuccess(response: ApiResult<CompanyBusinessHoldResult?>?) {
                // A missing response or resp counts as no further page, so paging stops.
                val hasNext = response?.resp?.hasNext ?: false

                val result = response?.resp?.list

                // postValue lets the success result be delivered from any thread.
                list.postValue(
                    RefreshBean(
                        isRefresh = refresh,
                        isSuccess = true,
                        hasNext = hasNext,
                        list = result,
                    )
                )
            }

            override fun onHttpFail(errorCode: Int, errorMsg: String?) {
                // Failure emits an empty list with hasNext false. It is assigned through value,
                // which LiveData accepts only on the main thread.
                list.value =
                    RefreshBean(
                        isRefresh = refresh,
                        isSuccess = false,
                        hasNext = false,
                        list = mutableListOf<MultiItemEntity>(),
                    )
            }
        }
}
