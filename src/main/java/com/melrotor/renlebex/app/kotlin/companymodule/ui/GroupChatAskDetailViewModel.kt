/*
 * Loads one question and its answers page by page from the "chat.group.message.questionDetail"
 * API. The base refresh-list model drives each request: buildParams adds questionId, getApi names
 * the endpoint, and the getCallback callback hands answers to the base list logic. The question
 * itself goes out separately through groupChatMessage. questionId is read at request time, so it
 * must be set before the first load.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui

import androidx.lifecycle.MutableLiveData
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.melrotor.renlebex.app.kotlin.common.model.RefreshBean
import com.melrotor.renlebex.app.kotlin.common.viewmodel.BaseRefreshListModel
import com.melrotor.renlebex.app.kotlin.companymodule.model.GroupChatAskDetailBean
import com.melrotor.renlebex.app.kotlin.companymodule.model.GroupChatMessage
import com.melrotor.renlebex.app.network.callback.HttpCallBack
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult
import okhttp3.Callback

class GroupChatAskDetailViewModel : BaseRefreshListModel<MultiItemEntity>() {

    var questionId: Long = 0
    val groupChatMessage: MutableLiveData<GroupChatMessage> = MutableLiveData<GroupChatMessage>()

    override fun getCallback(isRefresh: Boolean): Callback {
        return object : HttpCallBack<ApiResult<GroupChatAskDetailBean>>() {
            override fun onHttpSuccess(result: ApiResult<GroupChatAskDetailBean>?) {
                // If the response or its questionDetail is missing, hasNext falls back to true, so
                // the list can still ask for more.
                onSuccessInViewModel(
                    RefreshBean(
                        isRefresh, true, result?.resp?.questionDetail?.hasNext ?: true,
                        result?.resp?.questionDetail?.answerList
                    )
                )

                // The question is posted after the page is delivered on every success, including
                // load-more pages, and a missing question posts null.
                groupChatMessage.postValue(result?.resp?.questionDetail?.question)
            }

            override fun onHttpFail(code: Int, reason: String?) {
                // A failure reports an empty page with hasNext true and leaves groupChatMessage
                // holding its last value.
                onFailInViewModel(RefreshBean(isRefresh, false, true, mutableListOf()))
            }
        }
    }

    override fun buildParams(params: Params<String, Any>, isRefresh: Boolean): Params<String, Any> {
        params.put("questionId", questionId)
        // questionId goes in first, and the base class then adds its own paging parameters to the
        // same map.
        return super.buildParams(params, isRefresh)
    }

    override fun getApi(): String {
        return "chat.group.message.questionDetail"
    }
}
