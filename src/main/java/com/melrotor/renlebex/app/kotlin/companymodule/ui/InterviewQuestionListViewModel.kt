/*
 * Loads interview questions for one position from "company.interview.question.positionAgg.list".
 * The base refresh-list model pages the list, and positionCode is added to every request. On
 * success the response's summary card is stored in interviewQuestionCardData before the page is
 * delivered, so code reacting to the page can read the card from the same response.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.melrotor.renlebex.app.kotlin.common.model.RefreshBean
import com.melrotor.renlebex.app.kotlin.common.viewmodel.BaseRefreshListModel
import com.melrotor.renlebex.app.kotlin.companymodule.model.InterviewQuestionListResult
import com.melrotor.renlebex.app.kotlin.companymodule.model.PositionGroupInterviewCard
import com.melrotor.renlebex.app.network.callback.HttpCallBack
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult
import okhttp3.Callback

class InterviewQuestionListViewModel : BaseRefreshListModel<MultiItemEntity>(){
    //职位code
    var positionCode: Long = 0
    /**
     * This is a plain field, not LiveData. It is null until the first success and is overwritten
     * on every success, load-more pages included, possibly with null. A failure leaves it
     * unchanged.
     */
    var interviewQuestionCardData: PositionGroupInterviewCard? = null
    override fun getCallback(isRefresh: Boolean): Callback {
        return object : HttpCallBack<ApiResult<InterviewQuestionListResult>>() {
            override fun onHttpSuccess(result: ApiResult<InterviewQuestionListResult>?) {
                // This assignment must stay above onSuccessInViewModel, or observers of the page
                // would still see the previous card.
                interviewQuestionCardData = result?.resp?.interviewQuestionCard
                onSuccessInViewModel(
                    RefreshBean(
                        isRefresh, true, result?.resp?.hasNext ?: true,
                        result?.resp?.list
                    )
                )
            }
            override fun onHttpFail(code: Int, reason: String?) {
                // A failure reports an empty page with hasNext true, so another load can still be
                // tried.
                onFailInViewModel(RefreshBean(isRefresh, false, true, mutableListOf()))
            }
        }
    }
    override fun buildParams(params: Params<String, Any>, isRefresh: Boolean): Params<String, Any> {
        params.put("positionCode", positionCode)
        return super.buildParams(params, isRefresh)
    }
    override fun getApi(): String {
        return "company.interview.question.positionAgg.list"
    }
}
