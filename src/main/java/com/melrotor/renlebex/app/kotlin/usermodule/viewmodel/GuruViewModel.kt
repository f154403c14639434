package com.melrotor.renlebex.app.kotlin.usermodule.viewmodel

import androidx.lifecycle.MutableLiveData
import app.api.ApiClient
import com.melrotor.renlebex.app.kotlin.common.PagedResult
import com.melrotor.renlebex.app.kotlin.common.viewmodel.BaseViewModel
import com.melrotor.renlebex.app.kotlin.usermodule.model.GuruInfo
import com.melrotor.renlebex.app.network.callback.ApiCallback
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult
import com.melrotor.renlebex.app.network.result.ListData

/**
 * Pages of all answer helpers, filtered by position code (0 all), chat price range (-1 open) and
 * sort order as the filter bar last set them.
 */
class GuruViewModel : BaseViewModel() {

    val list = MutableLiveData<PagedResult<GuruInfo>>()
    private var pageIndex = 1
    private var positionCode = 0L
    private var minPrice = -1
    private var maxPrice = -1
    private var sort = 1

    fun updateFilter(positionCode: Long, minPrice: Int, maxPrice: Int, sort: Int) {
        this.positionCode = positionCode
        this.minPrice = minPrice
        this.maxPrice = maxPrice
        this.sort = sort
    }

    fun updateList(refresh: Boolean) {
        val page = if (refresh) 1 else pageIndex + 1
        val params = Params<String, Any>()
        params.put("positionCode", positionCode)
        params.put("minPrice", minPrice)
        params.put("maxPrice", maxPrice)
        params.put("sort", sort)
        params.put("pageIndex", page)
        ApiClient.getInstance().postAsync("bird.list", params, object : ApiCallback<ApiResult<ListData<GuruInfo>>>() {
            override fun onHttpSuccess(result: ApiResult<ListData<GuruInfo>>?) {
                pageIndex = page
                val items = result?.resp?.list
                if (refresh && items.isNullOrEmpty()) setEmptyState() else setSuccessState()
                list.value = PagedResult(refresh, true, result?.resp?.hasNext ?: false, items)
            }

            override fun onHttpFail(errorCode: Int, reason: String?) {
                if (refresh) setRetryState()
                list.value = PagedResult(refresh, false, true, null)
            }
        })
    }
}
