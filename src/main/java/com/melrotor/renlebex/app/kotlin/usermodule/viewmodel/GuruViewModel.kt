package com.melrotor.renlebex.app.kotlin.usermodule.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.api.ApiClient
import com.melrotor.renlebex.app.kotlin.common.PagedResult
import com.melrotor.renlebex.app.kotlin.common.viewmodel.BaseViewModel
import com.melrotor.renlebex.app.kotlin.usermodule.model.GuruInfo
import com.melrotor.renlebex.app.network.callback.ApiCallback
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult
import com.melrotor.renlebex.app.network.result.GuruActiveBean
import com.melrotor.renlebex.app.network.result.GuruFrontSecondResult
import com.melrotor.renlebex.app.network.result.ListData
import com.melrotor.renlebex.app.network.result.Request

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

    // The helpers' home (GuruFragment): requests for help of the chosen tab, claiming one of them.
    val requestList = MutableLiveData<PagedResult<Request>>()
    val f1Head = MutableLiveData<GuruFrontSecondResult>()
    val activeData = MutableLiveData<List<GuruActiveBean>>()
    private val contact = MutableLiveData<ClaimedRequest>()
    private val tab = MutableLiveData<RequestTab>()
    private var compVal = 0
    private var requestFrom = "hot-help-request"
    private var requestPage = 1

    fun setCompVal(compVal: Int) {
        this.compVal = compVal
    }

    /** The tab's list method: hot-help-request, recommend-help-request or company-question-help-request. */
    fun setRequest_from(requestFrom: String) {
        this.requestFrom = requestFrom
    }

    fun getContact(): LiveData<ClaimedRequest> = contact

    fun getTab(): LiveData<RequestTab> = tab

    fun getRequestList(refresh: Boolean) {
        val page = if (refresh) 1 else requestPage + 1
        val params = Params<String, Any>()
        params.put("compVal", compVal)
        params.put("pageIndex", page)
        ApiClient.getInstance().postAsync(requestFrom, params, object : ApiCallback<ApiResult<ListData<Request>>>() {
            override fun onHttpSuccess(result: ApiResult<ListData<Request>>?) {
                requestPage = page
                setSuccessState()
                requestList.value = PagedResult(refresh, true, result?.resp?.hasNext ?: false, result?.resp?.list)
            }

            override fun onHttpFail(errorCode: Int, reason: String?) {
                if (refresh) setRetryState()
                requestList.value = PagedResult(refresh, false, true, null)
            }
        })
    }

    /** A claimed request opens the contact dialog with its asker. */
    fun claimRequest(request: Request, position: Int) {
        val params = Params<String, Any>()
        params.put("requestId", request.requestId)
        ApiClient.getInstance().postAsync("claim-help", params, object : ApiCallback<ApiResult<*>>() {
            override fun onHttpSuccess(result: ApiResult<*>?) {
                contact.value = ClaimedRequest(request, position)
            }

            override fun onHttpFail(errorCode: Int, reason: String?) {
            }
        })
    }

    class ClaimedRequest(val request: Request?, val position: Int)

    class RequestTab(val index: Int, val tabName: String?)
}
