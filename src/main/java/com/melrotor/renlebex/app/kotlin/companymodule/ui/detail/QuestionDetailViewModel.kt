/*
 * Loads a question's detail and its paged answer list, submits a new answer and logs one view
 * event, all keyed on encQuestionId. The answer list runs through PagedViewModel using getApi,
 * buildParams and QuestionAnswerListCallback, which writes RefreshBean values into the inherited
 * list LiveData. The detail and submit calls post their results to detailLiveData and
 * resultLiveData. answerContent and anonymity are read when submitAnswer runs, so the UI must set
 * them first.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui.detail

import androidx.lifecycle.MutableLiveData
import com.chad.library.adapter.base.entity.MultiItemEntity
import analytics.ActiveLogRequest
import app.api.ApiClient
import com.melrotor.renlebex.app.kotlin.common.CommonResult
import com.melrotor.renlebex.app.kotlin.common.viewmodel.PagedViewModel
import app.model2.RefreshBean
import com.melrotor.renlebex.app.network.callback.ApiCallback
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult
import com.melrotor.renlebex.app.network.result.ListData
import okhttp3.Callback

class QuestionDetailViewModel : PagedViewModel<MultiItemEntity>() {

    companion object {
        private class QuestionAnswerListCallback(
            private val refresh: Boolean,
            private val viewModel: QuestionDetailViewModel
        ) : ApiCallback<ApiResult<ListData<AnswerListBean>>>() {

            override fun onHttpFail(code: Int, message: String?) {
                // Failure yields success false, hasNext false and an empty list.
                viewModel.list.value = RefreshBean(refresh, false, false, arrayListOf())
            }

            override fun onHttpSuccess(result: ApiResult<ListData<AnswerListBean>>?) {
                // On a refresh with a non-empty list the first answer's divider is hidden; later
                // pages keep every divider.
                if (refresh && !result?.resp?.list.isNullOrEmpty()) {
                    result?.resp?.list?.get(0)?.mShowDivider = false
                }
                // A missing resp gives hasNext false and a null list.
                viewModel.list.postValue(RefreshBean(refresh, true, result?.resp?.hasNext ?: false, result?.resp?.list))
            }
        }
    }

    var encQuestionId: String? = ""

    val detailLiveData = MutableLiveData<InterviewQuestionDetail?>()

    override fun getApi(): String =
        "company.interview.question.answer.list"

    override fun buildParams(params: Params<String, Any>, refresh: Boolean): Params<String, Any> {
        val resultParams = params.apply {
            put("encQuestionId", encQuestionId)
        }
        return super.buildParams(resultParams, refresh)
    }

    override fun getCallback(refresh: Boolean): Callback {
        return QuestionAnswerListCallback(refresh, this)
    }

    fun loadQuestionDetail() {
        val params = Params<String, Any>().apply {
            put("encQuestionId", encQuestionId)
        }
        ApiClient.getInstance().postAsync("company.interview.question.detail", params,
            object : ApiCallback<ApiResult<InterviewQuestionDetail>>() {
                override fun onHttpFail(code: Int, message: String?) {

                }

                override fun onHttpSuccess(result: ApiResult<InterviewQuestionDetail>?) {
                    // A missing resp is posted as null.
                    detailLiveData.postValue(result?.resp)
                }
            })
    }

    var answerContent: String? = ""

    val resultLiveData = MutableLiveData<CommonResult>()

    var anonymity = 0

    var isAnonymousSelected = false

    fun submitAnswer() {
        val params = Params<String, Any>().apply {
            put("encQuestionId", encQuestionId)
            put("answer", answerContent)
            // anonymity is sent as it stands, 0 unless set.
            put("anonymity", anonymity)

        }
        ApiClient.getInstance().postAsync("company.interview.question.answer.add", params,
            object : ApiCallback<ApiResult<InterviewQuestionDetail>>() {

                override fun onHttpFail(code: Int, message: String?) {
                    resultLiveData.postValue(CommonResult(false))
                }

                override fun onHttpSuccess(result: ApiResult<InterviewQuestionDetail>?) {
                    // Any HTTP success counts, whatever the result's code or resp.
                    resultLiveData.postValue(CommonResult(true))
                }
            })
    }

    private var hasTracked = false
    fun trackDetailView(source: String?) {
        // hasTracked makes the event fire at most once per view model instance, however often this
        // is called.
        if (!hasTracked) {
            hasTracked = true
            ActiveLogRequest.builder()
                .action("question-detail-home")
                .targetId(encQuestionId)
                .source(source)
                .build().send()
        }
    }
}
