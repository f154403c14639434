/*
 * Pages the answers to one question and publishes the question itself on a separate LiveData.
 * buildParams sends questionId, and each successful response is split in two.
 * questionDetail.answerList and hasNext go through onSuccessInViewModel, while
 * questionDetail.question is posted to questionLiveData. Failures go through onFailInViewModel.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui

import androidx.lifecycle.MutableLiveData
import com.melrotor.renlebex.app.kotlin.companymodule.model.GroupChatAskDetailBean
import com.melrotor.renlebex.app.kotlin.companymodule.model.GroupChatMessage
import app.model2.RefreshBean
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.melrotor.renlebex.app.kotlin.common.viewmodel.PagedViewModel
import com.melrotor.renlebex.app.network.callback.ApiCallback
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult
import okhttp3.Callback

class QuestionDetailViewModel : PagedViewModel<MultiItemEntity>() {
    var questionId: Long = 0
    /**
     * Gets the question on every successful page, load-more pages included, and gets null when the
     * response lacks one.
     */
    val questionLiveData: MutableLiveData<GroupChatMessage> = MutableLiveData()

    override fun buildParams(p: Params<String, Any>, isRefresh: Boolean): Params<String, Any> {
        p.put("questionId", questionId)
        return super.buildParams(p, isRefresh)
    }

    override fun getCallback(isRefresh: Boolean): Callback {
       return object:ApiCallback<ApiResult<GroupChatAskDetailBean>>() {
            override fun onHttpSuccess(result: ApiResult<GroupChatAskDetailBean>?) {
                // The answers are handed on before the question is posted, and a missing hasNext
                // is read as true.
                onSuccessInViewModel(
                    RefreshBean(
                        isRefresh,
                        true,
                        result?.resp?.questionDetail?.hasNext ?: true,
                        result?.resp?.questionDetail?.answerList
                    )
                )
                questionLiveData.postValue(result?.resp?.questionDetail?.question)
            }

            override fun onHttpFail(code: Int, message: String?) {
                // On failure it reports an empty answer list, the success flag false and hasNext
                // true.
                onFailInViewModel(RefreshBean(isRefresh, false, true, ArrayList()))
            }
        }
    }

    override fun getApi(): String {
        return "chat.group.message.questionDetail"
    }
}
