/*
 * Requests aggregated recommendation content for one tag by filling request parameters from
 * paramData, then publishes each page into the inherited list LiveData. lastCallFailed records
 * whether the latest request failed. paramData should be set before a load, because buildParams
 * reads it on every request.
 */
package com.melrotor.renlebex.app.kotlin.homemodule.viewmodels

import app.model2.RefreshBean
import com.melrotor.renlebex.app.kotlin.common.viewmodel.PagedViewModel
import home.recommend.HomeRecommendRootBean
import home.recommend.UniversalRequest
import com.melrotor.renlebex.app.network.callback.HttpCallBack
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult
import com.melrotor.renlebex.app.network.result.ListData

import okhttp3.Callback

class UniversalViewModel : PagedViewModel<HomeRecommendRootBean>() {

    var paramData : UniversalRequest? = null

    init {
        enableMock = false
    }

    override fun getApi(): String {
        return "recommend.content.polymerize"
    }

    override fun buildParams(
        params: Params<String, Any>,
        isRefresh: Boolean
    ): Params<String, Any> {
        // When paramData is null, none of these keys are sent and only what the base class adds
        // goes out. Note that tagId is sent under the key rcmdTagId.
        paramData?.let {
            params.put("tagName", it.tagName)
            params.put("rcmdTagId", it.tagId)
            params.put("pageType",it.pageType)
            params.put("sourceType",it.sourceType)
            params.put("ugcId",it.ugcId)
        }
        return super.buildParams(params, isRefresh)
    }


    override fun getCallback(isRefresh: Boolean): Callback {
        return object : HttpCallBack<ApiResult<ListData<HomeRecommendRootBean>>>() {
            override fun enableMock() = enableMock

            override fun onHttpSuccess(result: ApiResult<ListData<HomeRecommendRootBean>>?) {
                lastCallFailed = false
                // postValue accepts the result from any thread but delivers it later. A null
                // response still yields an empty list, with hasNext defaulting to true.
                list.postValue(
                    RefreshBean<HomeRecommendRootBean>(
                        isRefresh, true, result?.resp?.hasNext ?: true, result?.resp?.list ?: arrayListOf()
                    )
                )
            }

            override fun onHttpFail(code: Int, reason: String?) {
                lastCallFailed = true
                // This path uses setValue, so it delivers at once but must be called on the main
                // thread.
                list.value = RefreshBean<HomeRecommendRootBean>(
                    isRefresh, false, true, ArrayList()
                )
            }
        }
    }

}
