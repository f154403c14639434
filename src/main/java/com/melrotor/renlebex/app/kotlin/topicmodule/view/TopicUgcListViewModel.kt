/*
 * Pages the topic UGC list through PagedViewModel. buildParams adds a recFresh flag before passing
 * the params to the base class. The callback wraps success or failure in a RefreshBean and hands
 * it to onSuccessInViewModel or onFailInViewModel. Separately, loadHotTopics fills hotTopics from
 * another endpoint.
 */
package com.melrotor.renlebex.app.kotlin.topicmodule.view

import androidx.lifecycle.MutableLiveData

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.melrotor.renlebex.app.kotlin.common.viewmodel.PagedViewModel
import com.melrotor.renlebex.app.network.callback.ApiCallback
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult
import com.melrotor.renlebex.app.network.result.ListData

import app.model.CompanyEvaluationListBean
import app.model2.RefreshBean

import okhttp3.Callback

import app.api.ApiClient

class TopicUgcListViewModel : PagedViewModel<MultiItemEntity>() {

    private var refreshFlag = 1

    override fun buildParams(
        params: Params<String, Any>,
        refresh: Boolean
    ): Params<String, Any> {
        refreshFlag = if (refresh) 1 else 0
        // recFresh is 1 for a refresh and 0 for a next page, so a pull-to-refresh sends
        // recFresh=1.
        params["recFresh"] = if (refresh) 1 else 0
        return super.buildParams(params, refresh)
    }

    override fun getCallback(refresh: Boolean): Callback {
        return object : ApiCallback<ApiResult<ListData<CompanyEvaluationListBean?>>?>() {
            override fun onHttpFail(code: Int, s: String?) {
                // A failure carries an empty list rather than null.
                onFailInViewModel(RefreshBean(refresh, false, false, ArrayList()))
            }

            override fun onHttpSuccess(data: ApiResult<ListData<CompanyEvaluationListBean?>>?) {
                onSuccessInViewModel(
                    RefreshBean(
                        refresh,
                        true,
                        data?.resp?.hasNext ?: false,
                        data?.resp?.list
                    )
                )
            }
        }
    }

    override fun getApi(): String {
        return "company.topic.ugc.list"
    }
    val hotTopics = MutableLiveData<ListData<TopicSquareHotBean>>()
    fun loadHotTopics() {
        ApiClient.getInstance().postAsync("company.bala.hot.topic.list",
            null, object : ApiCallback<ApiResult<ListData<TopicSquareHotBean>>>() {
                override fun onHttpSuccess(result: ApiResult<ListData<TopicSquareHotBean>>?) {
                    // postValue lets the callback run on any thread, and a null resp posts null. A
                    // failure leaves the old value unchanged.
                    hotTopics.postValue(result?.resp)
                }

                override fun onHttpFail(code: Int, reason: String) {

                }
            })
    }
}
