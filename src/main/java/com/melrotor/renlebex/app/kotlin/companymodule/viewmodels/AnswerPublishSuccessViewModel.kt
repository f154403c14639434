package com.melrotor.renlebex.app.kotlin.companymodule.viewmodels

import androidx.lifecycle.MutableLiveData
import app.api.ApiClient
import com.melrotor.renlebex.app.kotlin.common.NetResult
import com.melrotor.renlebex.app.kotlin.common.viewmodel.BaseViewModel
import com.melrotor.renlebex.app.kotlin.companymodule.model.AnswerPublishData
import com.melrotor.renlebex.app.network.callback.ApiCallback
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult

/** The page shown after an answer is published: its banner and the questions to answer next. */
class AnswerPublishSuccessViewModel : BaseViewModel() {
    val answerResult = MutableLiveData<NetResult<AnswerPublishData>>()

    fun loadData() {
        setLoadingState()
        ApiClient.getInstance().postAsync("question.reply.success", Params<String, Any>(),
            object : ApiCallback<ApiResult<AnswerPublishData>>() {
                override fun onHttpSuccess(result: ApiResult<AnswerPublishData>?) {
                    setSuccessState()
                    answerResult.postValue(NetResult(true, result?.resp))
                }

                override fun onHttpFail(code: Int, message: String?) {
                    setRetryState()
                    answerResult.postValue(NetResult(false, null))
                }
            })
    }
}
