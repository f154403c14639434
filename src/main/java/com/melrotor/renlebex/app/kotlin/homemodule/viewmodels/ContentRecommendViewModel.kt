/*
 * Fetches pages of recommended content and publishes each outcome to the inherited list LiveData
 * as a RefreshBean, supplying the endpoint, request parameters and response callback as
 * PagedViewModel overrides. When tagInfo is set, its fields go into every request, and
 * lastCallFailed records whether the latest response was a failure.
 */
package com.melrotor.renlebex.app.kotlin.homemodule.viewmodels

import com.melrotor.renlebex.app.kotlin.common.viewmodel.PagedViewModel
import app.model2.RefreshBean
import com.melrotor.renlebex.app.network.callback.ApiCallback
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult
import com.melrotor.renlebex.app.network.result.ListData
import home.recommend.HomeRecommendRootBean
import home.recommend.UniversalRequest
import okhttp3.Callback

class ContentRecommendViewModel : PagedViewModel<HomeRecommendRootBean>() {

    /**
     * Null means no tag fields are added to the request.
     */
    var tagInfo : UniversalRequest? = null

    init {
        enableMock = false
    }
    override fun getApi(): String = "recommend.content.polymerize"

    override fun getCallback(isRefresh: Boolean): Callback? =
        object : ApiCallback<ApiResult<ListData<HomeRecommendRootBean>>>() {
            override fun onHttpFail(code: Int, msg: String?) {
                lastCallFailed = true
                // Assigns list.value, which LiveData allows only on the main thread, and publishes
                // an empty list so the observer still gets a result for this load.
                list.value = RefreshBean(isRefresh, false, true, arrayListOf())
            }

            override fun onHttpSuccess(result: ApiResult<ListData<HomeRecommendRootBean>>?) {
                lastCallFailed = false
                // If resp is missing, hasNext falls back to true and the list to empty, so a null
                // result becomes RefreshBean(isRefresh, true, true, []).
                list.postValue(
                    RefreshBean(
                        isRefresh, true, result?.resp?.hasNext ?: true, result?.resp?.list
                            ?: arrayListOf()
                    )
                )
            }

            override fun enableMock() = this@ContentRecommendViewModel.enableMock
        }

    override fun buildParams(
        params: Params<String, Any>,
        isRefresh: Boolean
    ): Params<String, Any> {
        // All five tag keys are put before super.buildParams receives the same params object.
        tagInfo?.let {
            params.put("tagName",it.tagName)
            params.put("rcmdTagId",it.tagId)
            params.put("pageType",it.pageType)
            params.put("sourceType",it.sourceType)
            params.put("ugcId",it.ugcId)
        }

        return super.buildParams(params, isRefresh)
    }
}
