/*
 * Pages the interview questions for one positionCode, which is sent with each request. Each
 * successful response stores its interviewQuestionCard on the view model and hands a RefreshBean
 * to the base class's onSuccessInViewModel. Failures go to onFailInViewModel rather than writing
 * the list directly.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui

import app.model.InterviewQuestionList
import com.melrotor.renlebex.app.kotlin.companymodule.model.PositionGroupInterviewCard as PositionGroupCard
import app.model2.RefreshBean
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.melrotor.renlebex.app.kotlin.common.viewmodel.PagedViewModel
import com.melrotor.renlebex.app.network.callback.ApiCallback
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult
import okhttp3.Callback

class InterviewQuestionViewModel:PagedViewModel<MultiItemEntity>() {
    var positionCode: Long =0
    /**
     * Every successful page overwrites this, load-more pages included, and it becomes null when
     * the response has no card.
     */
    var interviewQuestionCard: PositionGroupCard? = null

    override fun buildParams(p: Params<String, Any>, isRefresh: Boolean): Params<String, Any> {
        p.put("positionCode",positionCode)
        return super.buildParams(p, isRefresh)
    }
    override fun getCallback(isRefresh: Boolean): Callback {
        return object :ApiCallback<ApiResult<InterviewQuestionList>>() {
            override fun onHttpSuccess(result: ApiResult<InterviewQuestionList>?) {
                // The card is stored before the bean is handed on, so it is already set when
                // onSuccessInViewModel runs.
                interviewQuestionCard = result?.resp?.interviewQuestionCard
                // A missing hasNext defaults to true.
                onSuccessInViewModel(RefreshBean(isRefresh, true, result?.resp?.hasNext ?: true, result?.resp?.list))

            }

            override fun onHttpFail(code: Int, message: String?) {
                onFailInViewModel(RefreshBean(isRefresh, false, true, ArrayList()))
            }
        }

    }


    override fun getApi(): String {
        return "company.interview.question.positionAgg.list"
    }
}
