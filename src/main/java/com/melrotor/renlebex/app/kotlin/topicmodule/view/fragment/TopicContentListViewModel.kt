/*
 * Loads pages of one topic's content list through the paged base class. buildParams adds the topic
 * identifiers, getApi names the endpoint, and the callback from getCallback passes each page to
 * the base class as a RefreshBean. On success the whole response is also kept in contentResp and
 * posted to the LiveData returned by getEditType, so observers can read the topic detail next to
 * the list.
 */
package com.melrotor.renlebex.app.kotlin.topicmodule.view.fragment

import androidx.lifecycle.MutableLiveData
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.melrotor.renlebex.app.kotlin.common.viewmodel.PagedViewModel
import com.melrotor.renlebex.app.network.callback.ApiCallback
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult
import com.melrotor.renlebex.app.kotlin.topicmodule.model.bean.TopicInterviewCommentListBean as TopicDetail
import app.model2.RefreshBean
import okhttp3.Callback

class TopicContentListViewModel: PagedViewModel<MultiItemEntity>() {

    var topicId = 0L
    var encTopicId: String? = ""
    var listKeyword: String? = ""

    private val contentLiveData = MutableLiveData<TopicDetail>()
    var contentResp: TopicDetail? = null

    override fun buildParams(params: Params<String, Any>, refresh: Boolean): Params<String, Any> {
        // A zero topicId and a null or empty encTopicId are left out, so either identifier can be
        // sent on its own.
        if (topicId != 0L) params.put("topicId", topicId)
        if (!encTopicId.isNullOrEmpty()) params.put("encTopicId", encTopicId)
        return super.buildParams(params, refresh)
    }

    override fun getApi() = "topic.content.list"

    override fun getCallback(refresh: Boolean): Callback = object : ApiCallback<ApiResult<TopicDetail>>() {
        override fun onHttpFail(code: Int, message: String?) {
            onFailInViewModel(RefreshBean<MultiItemEntity>(refresh, false, true, java.util.ArrayList()))
        }

        override fun onHttpSuccess(result: ApiResult<TopicDetail>) {
            getEditType().postValue(result.resp)
            contentResp = result.resp
            // When resp is null, hasNext falls back to false and the list passed on is null.
            onSuccessInViewModel(RefreshBean<MultiItemEntity>(refresh, true, result.resp?.hasNext ?: false, result.resp?.list))
        }
    }

    fun getEditType() = contentLiveData

}
