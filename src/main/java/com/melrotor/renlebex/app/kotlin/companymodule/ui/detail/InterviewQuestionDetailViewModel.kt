/*
 * Backs a screen showing one interview question. It loads the question's details, pages through
 * its answers, posts a reply and sends a one-time analytics point. Every request carries
 * encQuestionId, so it must be set before any call. The answer list is paged by the base refresh
 * model, which calls buildParams, getApi and getCallback. Results reach observers through the
 * detail, list and replyResult LiveData.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui.detail

import androidx.lifecycle.MutableLiveData
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.melrotor.renlebex.app.analysis.RenleBexPointer
import com.melrotor.renlebex.app.kotlin.common.CommonResult
import com.melrotor.renlebex.app.kotlin.common.model.RefreshBean
import com.melrotor.renlebex.app.kotlin.common.viewmodel.BaseRefreshListModel
import com.melrotor.renlebex.app.network.ApiClient
import com.melrotor.renlebex.app.network.callback.HttpCallBack
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult
import com.melrotor.renlebex.app.network.result.ListData
import okhttp3.Callback

class InterviewQuestionDetailViewModel : BaseRefreshListModel<MultiItemEntity>() {


    var encQuestionId: String? = ""
    var hasIntDialog: Boolean = false

    var detail = MutableLiveData<InterviewQuestionDetail>()


    var inputContent: String? = ""
    /**
     * Read together with inputContent when replyQuestion builds its request, so both must be set
     * before it is called.
     */
    var anonymity = 0

    var replyResult = MutableLiveData<CommonResult>()

    /**
     * Guard for reportInitPoint, so the point is sent at most once per instance.
     */
    var hasReportInitPoint = false


    /**
     * Adds the question id to the params, then lets the base class add its own paging params.
     */
    override fun buildParams(params: Params<String, Any>, isRefresh: Boolean): Params<String, Any> {
        params.put("encQuestionId", encQuestionId)
        return super.buildParams(params, isRefresh)
    }


    override fun getApi(): String {
        return "company.interview.question.answer.list"
    }

    override fun getCallback(isRefresh: Boolean): Callback {
        return object : HttpCallBack<ApiResult<ListData<AnswerListBean>>>() {
            override fun onHttpSuccess(result: ApiResult<ListData<AnswerListBean>>?) {
                // A null hasNext is passed on as false, so a response without it ends paging.
                val hasMore = result?.resp?.hasNext
                if (isRefresh) {
                    // The first answer of a fresh page shows no divider above it
                    if (result?.resp?.list != null && result?.resp?.list?.isNotEmpty() == true) {
                        result?.resp?.list?.get(0)?.mShowDivider = false
                    }
                }
                // Success is flagged true even when the list is null, so observers get a null list
                // rather than a failure.
                list.postValue(RefreshBean(isRefresh, true, hasMore ?: false, result?.resp?.list))
            }

            override fun onHttpFail(code: Int, reason: String) {
                // A failed page becomes an empty list with success false and hasMore false, which
                // also stops further paging.
                list.setValue(
                        RefreshBean(isRefresh, false, false,
                                ArrayList()))
            }

        }
    }


    fun getInterviewQuestionDetail() {
        val params = Params<String, Any>()
        params.put("encQuestionId", encQuestionId)
        ApiClient.getInstance().post("company.interview.question.detail", params,
                object : HttpCallBack<ApiResult<InterviewQuestionDetail>>() {
                    override fun onHttpSuccess(result: ApiResult<InterviewQuestionDetail>?) {
                        detail.postValue(result?.resp)
                    }

                    // On failure detail is left unchanged, so observers receive no update.
                    override fun onHttpFail(code: Int, reason: String) {
                    }

                })
    }


    fun replyQuestion() {
        val params = Params<String, Any>()
        params.put("encQuestionId", encQuestionId)
        params.put("answer", inputContent)
        params.put("anonymity", anonymity)

        ApiClient.getInstance().post("company.interview.question.answer.add", params,
                object : HttpCallBack<ApiResult<InterviewQuestionDetail>>() {
                    override fun onHttpSuccess(result: ApiResult<InterviewQuestionDetail>?) {
                        // Success depends only on the request succeeding; the returned body is not
                        // read.
                        replyResult.postValue(CommonResult(true))
                    }

                    override fun onHttpFail(code: Int, reason: String) {
                        replyResult.postValue(CommonResult(false))
                    }

                })
    }


    fun reportInitPoint(encInterviewId: String?) {
        if (hasReportInitPoint) {
            return
        }
        // The flag is set before the point is built, so any later call returns early.
        hasReportInitPoint = true
        RenleBexPointer.builder().addAction("question-detail-home")
                .addP1(encQuestionId)
                .addP2(encInterviewId)
                .build().point()
    }
}
