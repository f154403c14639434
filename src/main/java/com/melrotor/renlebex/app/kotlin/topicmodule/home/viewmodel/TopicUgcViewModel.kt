package com.melrotor.renlebex.app.kotlin.topicmodule.home.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.melrotor.renlebex.app.analytics.EventTracker
import com.melrotor.renlebex.app.kotlin.common.LoadState
import app.model2.RefreshBean
import com.melrotor.renlebex.app.kotlin.common.viewmodel.PagedViewModel
import com.melrotor.renlebex.app.kotlin.topicmodule.home.RecommendItem
import com.melrotor.renlebex.app.kotlin.topicmodule.home.TopicHomeData
import com.melrotor.renlebex.app.network.ApiClient
import com.melrotor.renlebex.app.network.callback.HttpCallBack
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult
import com.melrotor.renlebex.app.network.result.ListData
import okhttp3.Callback

/** The recommended feed of the topic page, paged by the server's lastIndex, and its head. */
class TopicUgcViewModel : PagedViewModel<RecommendItem>() {

    private val homeData = MutableLiveData<TopicHomeData>()

    fun homeData(): MutableLiveData<TopicHomeData> = homeData

    fun getInitState(): LiveData<LoadState> = initState

    override fun getApi(): String = "recommend.ugc.list.v3"

    override fun pointRefresh() {
        EventTracker.getInstance().event("f2_refresh").position(0).build().send()
    }

    override fun getCallback(refresh: Boolean): Callback {
        return object : HttpCallBack<ApiResult<ListData<RecommendItem>>>() {
            override fun onHttpSuccess(result: ApiResult<ListData<RecommendItem>>?) {
                // Without a lastIndex in the answer the next page reuses the current one.
                result?.resp?.let { lastIndex = it.lastIndex }
                onSuccessInViewModel(RefreshBean(refresh, true, result?.resp?.hasNext ?: true, result?.resp?.list ?: ArrayList()))
            }

            override fun onHttpFail(code: Int, reason: String?) {
                onFailInViewModel(RefreshBean(refresh, false, true, ArrayList()))
            }
        }
    }

    /** Loads the head: topic cards or banners. */
    fun refresh() {
        ApiClient.getInstance().post("sci.recommend.banner.list", Params<String, Any>(), object : HttpCallBack<ApiResult<TopicHomeData>>() {
            override fun onHttpSuccess(result: ApiResult<TopicHomeData>?) {
                homeData.value = result?.resp
            }

            override fun onHttpFail(code: Int, reason: String?) {}
        })
    }
}
