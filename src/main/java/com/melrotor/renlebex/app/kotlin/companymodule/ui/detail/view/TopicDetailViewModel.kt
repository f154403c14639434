/*
 * Loads one topic post's detail for a screen. loadDetail posts topicUgcId to the topic.ugc.detail
 * endpoint and moves the page state to loading, then to success or retry. It publishes the
 * response's vo through detailLiveData. topicUgcId must be set before loading, and setDeleted
 * switches the page either to the empty state or to a fresh load.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui.detail.view

import androidx.lifecycle.MutableLiveData
import app.api.ApiClient
import com.melrotor.renlebex.app.kotlin.common.viewmodel.BaseViewModel
import com.melrotor.renlebex.app.network.callback.ApiCallback
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult
import com.melrotor.renlebex.app.kotlin.companymodule.model.CompanyBalaInfoVO
import app.model.TopicDetail

class TopicDetailViewModel : BaseViewModel() {

    var topicUgcId: String = ""

    val detailLiveData = MutableLiveData<CompanyBalaInfoVO>()
    private var needsLoad = true
    fun getNeedsLoad(): Boolean {
        return needsLoad
    }

    fun loadDetail(loadMore: Boolean = false) {
        setLoadingState()
        val params = Params<String?, Any?>()
        params.put("encKzTopicUgcId", topicUgcId)
        ApiClient.getInstance().postAsync("topic.ugc.detail", params,
            object : ApiCallback<ApiResult<TopicDetail?>?>() {
                override fun onHttpSuccess(apiResult: ApiResult<TopicDetail?>?) {
                    setSuccessState()
                    // A success with no result or no vo publishes null, so observers must accept a
                    // null detail.
                    detailLiveData.value = apiResult?.resp?.vo
                }

                override fun onHttpFail(code: Int, error: String) {
                    setRetryState()
                }
            })
    }

    /** A deleted post leaves the page empty; a re-edited one is loaded again. */
    fun setDeleted(deleted: Boolean) {
        // Reloading reuses loadDetail, so the page passes through the loading state again.
        if (deleted) setEmptyState() else loadDetail()
    }
}
