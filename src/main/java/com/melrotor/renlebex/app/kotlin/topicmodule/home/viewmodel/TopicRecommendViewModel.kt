/*
 * Loads the recommended UGC feed through the base refresh-list model. Each success copies the
 * page's items, stores the response's lastIndex or keeps the current one, and posts a PagedResult
 * before setting the success state, while a failure sets the retry state. onRefreshStart sends an
 * analytics event, and loadBanners fetches one banner object into topicBannerLiveData
 * independently of the list.
 */
package com.melrotor.renlebex.app.kotlin.topicmodule.home.viewmodel

import androidx.lifecycle.MutableLiveData
import com.melrotor.renlebex.app.analytics.EventTracker
import com.melrotor.renlebex.app.kotlin.common.PagedResult
import com.melrotor.renlebex.app.kotlin.homemodule.viewmodels.BaseRefreshListModel
import com.melrotor.renlebex.app.kotlin.topicmodule.home.TopicHomeData as RecommendBanner
import com.melrotor.renlebex.app.kotlin.topicmodule.home.RecommendItem as RecommendUgcItem
import com.melrotor.renlebex.app.network.ApiClient
import com.melrotor.renlebex.app.network.callback.ApiCallback
import com.melrotor.renlebex.app.network.result.ApiResult
import com.melrotor.renlebex.app.network.result.ListData
import okhttp3.Callback

class TopicRecommendViewModel : BaseRefreshListModel<RecommendUgcItem>() {

    val topicBannerLiveData = MutableLiveData<RecommendBanner>();

    override fun getApiPath(): String {
        return "recommend.ugc.list.v3"
    }

    override fun createCall(refresh: Boolean): Callback {
        return object : ApiCallback<ApiResult<ListData<RecommendUgcItem>>>() {
            override fun onHttpSuccess(result: ApiResult<ListData<RecommendUgcItem>>?) {
                val data = ArrayList<RecommendUgcItem>()
                val list = result?.resp?.list
                // A null list yields an empty page rather than an error.
                list?.forEach {
                    data.add(it)
                }
                // When the response has no lastIndex, the value already held is written back
                // unchanged.
                val lastIndex = result?.resp?.lastIndex ?: this@TopicRecommendViewModel.getLastIndex()
                this@TopicRecommendViewModel.setLastIndex(lastIndex)
                // A missing hasNext is treated as more pages available.
                val hasNext = result?.resp?.hasNext ?: true
                val pagedResult = PagedResult(refresh, true, hasNext, data)
                getListData().postValue(pagedResult)
                setSuccessState()
            }

            override fun onHttpFail(code: Int, message: String?) {
                setRetryState()
            }

        }
    }

    override fun onRefreshStart() {
        // Sent once for each refresh start, with position fixed at 0.
        EventTracker.getInstance().event("f2_refresh").position(0).build().send()
    }

    /***
     * 获取专区的数据
     */
    fun loadBanners() {
        ApiClient.getInstance().request<Any>("sci.recommend.banner.list", null, object : ApiCallback<ApiResult<RecommendBanner>>() {
            override fun onHttpSuccess(result: ApiResult<RecommendBanner>?) {
                // A missing resp sets null; a failure leaves the previous banner in place.
                topicBannerLiveData.value = result?.resp
            }

            override fun onHttpFail(code: Int, message: String?) {

            }
        })
    }

}
