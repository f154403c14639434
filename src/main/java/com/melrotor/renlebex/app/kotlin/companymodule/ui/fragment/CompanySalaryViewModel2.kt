/*
 * Pages through a company's salary entries. PagedViewModel drives the company.bala.list requests,
 * and buildParams adds the company, tag and sort filters. getCallback's callback appends each page
 * to loadedList, posts that page to list, and posts the whole response to resultLiveData.
 * loadLowWeightList fetches a second list from its own endpoint with its own page counter, and
 * passes its items on only while loadMore is true. On success both paths clear lastCallFailed; on
 * failure both call onFailInViewModel with an empty list.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui.fragment

import androidx.lifecycle.MutableLiveData
import app.api.ApiClient
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.melrotor.renlebex.app.kotlin.common.ViewState
import com.melrotor.renlebex.app.kotlin.common.viewmodel.PagedViewModel
import com.melrotor.renlebex.app.network.callback.ApiCallback
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult
import app.model.CompanyBalaTabBean
import okhttp3.Callback
import app.model2.RefreshBean
import app.util3.ListUtils

class CompanySalaryViewModel2 : PagedViewModel<MultiItemEntity>() {
    var encCompanyId = ""
    var companyId: Long = 0
    var tagId = 0
    /**
     * Only loadLowWeightList uses lowWeightPageIndex. It starts at 1 and is kept apart from the paging in
     * PagedViewModel.
     */
    var lowWeightPageIndex = 1
    /**
     * Mirrors loadedList.size after each main-list success, so it counts every item kept so far,
     * not just the latest page.
     */
    var loadedCount = 0
    var sortMethod = 2
    /**
     * Read only by loadLowWeightList's success callback; while it is false, that callback reports
     * even a successful response as a failure.
     */
    var loadMore = false
    var resultLiveData: MutableLiveData<CompanyBalaTabBean> = MutableLiveData()
    /**
     * Recomputed only on a refresh success and left alone by later pages.
     */
    var empty: Boolean = false

    override fun getApi(): String {
        return "company.bala.list"
    }

    override fun getCallback(refresh: Boolean): Callback {
        return object : ApiCallback<ApiResult<CompanyBalaTabBean>>() {
            override fun onHttpFail(code: Int, msg: String?) {
                // Any HTTP failure yields an unsuccessful, empty RefreshBean that still carries
                // the refresh flag of the failed load.
                onFailInViewModel(RefreshBean(refresh, false, false, ArrayList<MultiItemEntity>()))
            }

            override fun onHttpSuccess(result: ApiResult<CompanyBalaTabBean>?) {
                resultLiveData?.postValue(result?.resp)
                lastCallFailed = false
                initState.postValue(ViewState.SUCCESS)
                // Nothing is appended when the page list is null or empty.
                if (!ListUtils.isNullOrEmpty(result?.resp?.list)) {
                    loadedList.addAll(result?.resp?.list!!)
                }
                if (refresh) {
                    // A missing response or a null list counts as empty.
                    empty = result?.resp?.list?.isEmpty() ?: true
                }
                loadedCount = loadedList.size
                // The posted bean holds only this page's items, with hasNext false when the
                // response is missing.
                list.postValue(
                    RefreshBean(
                        refresh, true, result?.resp?.hasNext ?: false,
                        result?.resp?.list ?: ArrayList()
                    )
                )
            }
        }
    }

    override fun buildParams(params: Params<String, Any>, refresh: Boolean): Params<String, Any> {
        params.put("sortMethod", sortMethod)
        params.put("encCompanyId", encCompanyId)
        // The default 0 values leave companyId and tagId out of the request, and a negative
        // companyId is also left out, whereas encCompanyId and sortMethod are always sent.
        if (companyId > 0) {
            params.put("companyId", companyId)
        }
        if (tagId != 0) {
            params.put("tagId", tagId)
        }
        return super.buildParams(params, refresh)
    }

    /**
     * Uses a fixed page size of 10 and the separate lowWeightPageIndex, and always sends tagId,
     * even when it is 0.
     */
    fun loadLowWeightList() {
        val params: Params<String, Any> = Params()
        params.put("encCompanyId", encCompanyId)
        params.put("tagId", tagId)
        params.put("pageSize", 10)
        params.put("pageIndex", lowWeightPageIndex)
        ApiClient.getInstance().postAsync(
            "company.bala.low.weight.list", params,
            object : ApiCallback<ApiResult<CompanyBalaTabBean?>?>() {
                override fun onHttpFail(code: Int, msg: String?) {
                    onFailInViewModel(
                        RefreshBean(
                            false, false, false,
                            ArrayList<MultiItemEntity>()
                        )
                    )
                }

                override fun onHttpSuccess(result: ApiResult<CompanyBalaTabBean?>?) {
                    lastCallFailed = false
                    var hasNext = false
                    if (result != null && result.resp != null) {
                        hasNext = result.resp!!.hasNext
                    }
                    // The index advances only when the server reports a further page, so after a
                    // failure or the last page the next call asks for the same index again.
                    if (hasNext) {
                        lowWeightPageIndex++
                    }
                    // Items are flagged isQualityNewLoadLowMore before they are handed on. With
                    // loadMore false, the result is dropped and reported as a failure with hasNext
                    // true and an empty list, even though the index above may already have
                    // advanced.
                    if (loadMore) {
                        if (result != null && result.resp != null && result.resp!!.list != null) {
                            for (e in result.resp!!.list!!) {
                                e.isQualityNewLoadLowMore = true
                            }
                        }
                        onSuccessInViewModel(
                            RefreshBean(false, true, hasNext, result?.resp?.list)
                        )
                    } else {
                        onFailInViewModel(
                            RefreshBean(false, false, true, ArrayList<MultiItemEntity>())
                        )
                    }
                }
            })
    }

}
