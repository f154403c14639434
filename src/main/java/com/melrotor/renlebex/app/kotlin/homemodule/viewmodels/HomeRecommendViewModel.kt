/*
 * Loads recommended HomeRecommendRootBean items from "f1.recommend.list.v5" and exposes side
 * results through lazily created LiveData. Each request sends rcmdUgcIds. On success the callback
 * marks loading complete, publishes the list style on refresh, tags each item with that style and
 * mirrors paging into interviewPageData before forwarding a RefreshBean. A failure also marks
 * loading complete and forwards an empty failed RefreshBean.
 */
package com.melrotor.renlebex.app.kotlin.homemodule.viewmodels

import androidx.lifecycle.MutableLiveData

import com.melrotor.renlebex.app.kotlin.common.HttpCallBackResult
import com.melrotor.renlebex.app.kotlin.common.model.RefreshBean
import com.melrotor.renlebex.app.kotlin.common.viewmodel.BaseRefreshListModel
import com.melrotor.renlebex.app.kotlin.companymodule.model.InterviewPageBean
import com.melrotor.renlebex.app.kotlin.homemodule.bean.HomeRecommendRootBean
import com.melrotor.renlebex.app.network.callback.HttpCallBack
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult
import com.melrotor.renlebex.app.network.result.ListData

import okhttp3.Callback

class HomeRecommendViewModel : BaseRefreshListModel<HomeRecommendRootBean>() {

    /**
     * Built on first access with the pageIndex of that moment; the success callback then keeps its
     * pageIndex and canLoadMore in step.
     */
    val interviewPageData: InterviewPageBean by lazy {
        InterviewPageBean(pageIndex)
    }

    val realTimeUgcResult by lazy {
        MutableLiveData<HttpCallBackResult<ListData<HomeRecommendRootBean>>>()
    }

    val listStyleResult by lazy {
        MutableLiveData<Int>()
    }

    val loadDataComplete by lazy {
        MutableLiveData<Boolean>()
    }

    //  已加载的数据ugcId
    val rcmdUgcIds by lazy {
        StringBuilder()
    }

    init {
        enableMock = false
    }

    override fun getApi(): String = "f1.recommend.list.v5"

    override fun buildParams(
        params: Params<String, Any>, isRefresh: Boolean
    ): Params<String, Any> {
        // Sends the builder's current contents as one string on every request, refresh or
        // load-more alike.
        params["rcmdUgcIds"] = rcmdUgcIds.toString()
        return super.buildParams(params, isRefresh)
    }

    override fun getCallback(
        isRefresh: Boolean
    ): Callback {
        return object : HttpCallBack<ApiResult<ListData<HomeRecommendRootBean>>>() {

            override fun enableMock(): Boolean {
                return this@HomeRecommendViewModel.enableMock
            }

            override fun onHttpSuccess(result: ApiResult<ListData<HomeRecommendRootBean>>?) {
                // Set on success and failure alike, so observers learn that a load ended whatever
                // its outcome; setting value directly requires delivery on the main thread.
                loadDataComplete.value = true
                // A missing resp or style falls back to style 0.
                val style = result?.resp?.style ?: 0

                if (isRefresh) {
                    // Only refreshes publish the style, but load-more pages still stamp it on
                    // their items below.
                    listStyleResult.value = style

                    // 刷新且有新数据时清空已加载的ugcId
                    if ((result?.resp?.list?.size ?: 0) > 0) {
                        // A refresh that returns no items keeps the ids, so they are still sent on
                        // the next request.
                        rcmdUgcIds.clear()
                    }
                }

                val data = mutableListOf<HomeRecommendRootBean>()
                result?.resp?.list?.forEach {
                    // Each item carries its page's style; for example, style 2 sets every item's
                    // listStyle to 2.
                    it.listStyle = style
                    data.add(it)
                }

                interviewPageData.pageIndex = pageIndex
                // A missing hasNext counts as true, and the same value feeds both
                // interviewPageData and the RefreshBean.
                val hasNext = result?.resp?.hasNext ?: true
                interviewPageData.canLoadMore = hasNext

                onSuccessInViewModel(
                    RefreshBean(
                        isRefresh = isRefresh, isSuccess = true, hasNext = hasNext, list = data
                    )
                )
            }

            override fun onHttpFail(code: Int, reason: String?) {
                // Marked complete before forwarding the failure, matching the success path's
                // order.
                loadDataComplete.value = true
                onFailInViewModel(
                    RefreshBean(
                        isRefresh = isRefresh, isSuccess = false, hasNext = true, list = arrayListOf()
                    )
                )
            }
        }
    }

}
