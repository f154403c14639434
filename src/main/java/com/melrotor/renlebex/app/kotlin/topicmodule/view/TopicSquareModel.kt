/*
 * Pages through the topic square's user-posted entries from "company.topic.ugc.list", passing a
 * recFresh flag. Separately, it loads hot topics into liveHotList. Paging results go through the
 * base class's onSuccessInViewModel and onFailInViewModel, each wrapped in a RefreshBean.
 */
package com.melrotor.renlebex.app.kotlin.topicmodule.view

import androidx.lifecycle.MutableLiveData
import com.chad.library.adapter.base.entity.MultiItemEntity
import app.model2.RefreshBean
import com.melrotor.renlebex.app.kotlin.common.viewmodel.PagedViewModel
import app.model.CompanyEvaluationListBean
import com.melrotor.renlebex.app.network.ApiClient
import com.melrotor.renlebex.app.network.callback.HttpCallBack
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult
import com.melrotor.renlebex.app.network.result.ListData
import okhttp3.Callback

class TopicSquareModel : PagedViewModel<MultiItemEntity>() {

    val liveHotList =
        MutableLiveData<ListData<TopicSquareHotBean>>()

    var recFresh = 1   // 1: 刷新, 0: 加载更多

    override fun getApi() = "company.topic.ugc.list"
    /**
     * Writes recFresh to both the field and the request, then hands the params to the base class
     * to finish.
     */
    override fun buildParams(params: Params<String, Any>, isRefresh: Boolean): Params<String, Any> {
        recFresh = if (isRefresh) 1 else 0
        params.put("recFresh", if (isRefresh) 1 else 0)
        return super.buildParams(params, isRefresh)
    }

    override fun getCallback(isRefresh: Boolean): Callback {
        return object : HttpCallBack<ApiResult<ListData<CompanyEvaluationListBean>>>() {
            override fun onHttpSuccess(result: ApiResult<ListData<CompanyEvaluationListBean>>?) {
                // A missing hasNext counts as false, so paging stops. The list may be null when
                // resp is absent.
                onSuccessInViewModel(
                    RefreshBean(
                        isRefresh, true, result?.resp?.hasNext ?: false, result?.resp?.list
                    )
                )
            }

            override fun onHttpFail(code: Int, reason: String?) {
                // A failure reports an empty list rather than null.
                onFailInViewModel(RefreshBean(isRefresh, false, false, arrayListOf()))
            }
        }

    }

    /**
     * 获取热门话题列表
     */
    fun getTopHotDataByNet() {
            // Sends no params. A failure is ignored, so liveHotList keeps its previous value.
            ApiClient.getInstance().post(
                "company.bala.hot.topic.list",
                null,
                object : HttpCallBack<ApiResult<ListData<TopicSquareHotBean>>>() {
                    override fun onHttpSuccess(result: ApiResult<ListData<TopicSquareHotBean>>?) {
                        // postValue lets the callback run off the main thread. A missing resp is
                        // posted as null.
                        liveHotList.postValue(result?.resp)
                    }

                    override fun onHttpFail(code: Int, reason: String) {
                    }
                }
            )
    }
}
