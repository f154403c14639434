/*
 * Requests paged topic content from "topic.content.list", adding topic id parameters before the
 * base list model finishes the request parameters. A successful response is posted to liveResult,
 * cached in topicInterviewCommentBean, and wrapped in a RefreshBean for the base success path. A
 * failure sends an unsuccessful RefreshBean with an empty list. Set sciId or encSciId before a
 * request is built, because buildParams reads them only at that time.
 */
package com.melrotor.renlebex.app.kotlin.topicmodule.view.fragment

import androidx.lifecycle.MutableLiveData
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.melrotor.renlebex.app.kotlin.common.model.RefreshBean
import com.melrotor.renlebex.app.kotlin.common.viewmodel.BaseRefreshListModel
import com.melrotor.renlebex.app.kotlin.topicmodule.model.bean.TopicInterviewCommentListBean
import com.melrotor.renlebex.app.network.callback.HttpCallBack
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult
import okhttp3.Callback

class TopicInterviewCommentViewModel :
    BaseRefreshListModel<MultiItemEntity>() {
    var sciId: Long = 0
    var encSciId: String = ""
    var topicName: String = ""
    val liveResult: MutableLiveData<TopicInterviewCommentListBean> = MutableLiveData()
    var topicInterviewCommentBean: TopicInterviewCommentListBean? = null

    override fun getApi(): String {
        return "topic.content.list"
    }

    override fun buildParams(params: Params<String, Any>, isRefresh: Boolean): Params<String, Any> {
        // Zero counts as unset. If both ids are set, both are sent.
        if (sciId != 0L) {
            params.put("topicId", sciId)
        }
        if (encSciId.isNotEmpty()) {
            params.put("encTopicId", encSciId)
        }
        // The super call receives params that already hold the topic ids.
        return super.buildParams(params, isRefresh)
    }

    override fun getCallback(isRefresh: Boolean): Callback {
        return object : HttpCallBack<ApiResult<TopicInterviewCommentListBean>>() {
            override fun onHttpSuccess(result: ApiResult<TopicInterviewCommentListBean>) {
                // postValue hands the value to the main thread, so observers receive it only after
                // this callback returns.
                liveResult.postValue(result.resp)
                topicInterviewCommentBean = result.resp
                // A null resp yields hasNext false and a null list.
                onSuccessInViewModel(
                    RefreshBean(
                        isRefresh,
                        true,
                        result.resp?.hasNext ?: false,
                        result.resp?.list
                    )
                )
            }

            override fun onHttpFail(code: Int, reason: String?) {
                // A failure passes hasNext as true with an empty list, unlike a null success
                // response, which passes false.
                onFailInViewModel(
                    RefreshBean(
                        isRefresh,
                        false,
                        true,
                        arrayListOf()
                    )
                )
            }
        }
    }
}
