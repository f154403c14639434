/*
 * Supplies the review pager with review ids around a starting review and sends praise on those
 * reviews. loadReviewPageList returns a one-item list for SINGLE. Otherwise it posts to
 * "company.bala.detail.around" with parameters chosen by source and publishes the returned ids as
 * ReviewPageBeans through liveReviewPageList. The first successful response takes pageIndex from
 * the server and trims the ids up to the starting review, while each later response only advances
 * pageIndex. interact posts a praise change, stores the returned state on matching entries and
 * broadcasts it.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui.detail

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.jeremyliao.liveeventbus.LiveEventBus
import com.melrotor.renlebex.app.kotlin.companymodule.model.InterviewInteractResp
import com.melrotor.renlebex.app.kotlin.companymodule.model.ReviewDetailPraiseChangedEvent
import com.melrotor.renlebex.app.kotlin.companymodule.model.ReviewPageBean
import com.melrotor.renlebex.app.kotlin.companymodule.model.ReviewPageResp
import com.melrotor.renlebex.app.network.ApiClient
import com.melrotor.renlebex.app.network.callback.HttpCallBack
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult

class ReviewPublicViewModel : ViewModel() {
    var encBalaId: String? = ""

    var query: String? = ""
    lateinit var source: ReviewJumpSource
    var tagId: Long = 0

    /**
     * Sent with every request; the first response resets it to -1.
     */
    var range: Int = -1
    /**
     * Cleared by the first successful paged response, after which responses only advance
     * pageIndex.
     */
    var firstRequest: Boolean = true
    var pageIndex = 1
    var encCompanyId: String? = ""
    var companyId: Long = 0
    private var pageindex: Int = 0
    var hasNext = true

    val liveReviewPageList: MutableLiveData<List<ReviewPageBean>> =
        MutableLiveData<List<ReviewPageBean>>()
    var currentReviewPage: MutableLiveData<ReviewPageBean> = MutableLiveData<ReviewPageBean>()
    val reviewPageList: MutableList<ReviewPageBean> = mutableListOf()
    var isFirstFragment = true

    var isCanShowBottomPraiseLayout = true

    /**
     * pageIndex	返回的页码
     * hasNext	后面是否能继续翻页
     * encBalaArray	当前返回的数据
     */
    fun loadReviewPageList() {
        // SINGLE sends no request and leaves firstRequest, pageIndex and hasNext untouched; source
        // must already be assigned.
        if (this.source == ReviewJumpSource.SINGLE) {
            liveReviewPageList.value = mutableListOf(ReviewPageBean(this.encBalaId))
            return
        }
        var param = Params<String, Any>()
        param.put("source", this.source.value)
        // Search sources add query, company sources add tagId, and DEFAULT adds neither.
        when (this.source) {
            ReviewJumpSource.REVIEW_SEARCH, ReviewJumpSource.MULTI_SEARCH -> {
                param.put("query", this.query)
            }
            ReviewJumpSource.COMPANY_SELECTED_REVIEW_LIST, ReviewJumpSource.COMPANY_REVIEW_CHILD_PAGE, ReviewJumpSource.COMPANY_REVIEW_CHILD_PAGE_MORE -> {
                param.put("tagId", this.tagId)
            }
            else -> {

            }
        }
        // The optional ids are sent only when non-empty or non-zero.
        if (!this.encBalaId.isNullOrEmpty()) {
            param.put("encBalaId", encBalaId)
        }
        param.put("range", this.range)
        param.put("pageIndex", this.pageIndex)

        if (!this.encCompanyId.isNullOrEmpty()) {
            param.put("encCompanyId", this.encCompanyId)
        }
        if (this.companyId != 0L) {
            param.put("companyId", this.companyId)
        }

        ApiClient.getInstance().post(
            "company.bala.detail.around",
            param,
            object : HttpCallBack<ApiResult<ReviewPageResp>>() {
                override fun onHttpFail(code: Int, reason: String?) {
                }

                override fun onHttpSuccess(result: ApiResult<ReviewPageResp>?) {
                    // position is the index just after the id equal to encBalaId. With ids [a, b,
                    // c] and encBalaId b it is 2, so the first page keeps only [c]. No match
                    // leaves 0 and keeps every id, and a match on the last id gives 3, equal to
                    // the size, which empties the page. With duplicates the last match wins.
                    var position = 0
                    var reviewPageList = mutableListOf<ReviewPageBean>()
                    result?.resp?.encBalaArray?.forEachIndexed { index, s ->
                        reviewPageList.add(ReviewPageBean(s))
                        if (s == this@ReviewPublicViewModel.encBalaId) {
                            position = index + 1
                        }
                    }

                    // A missing hasNext counts as false.
                    hasNext = result?.resp?.hasNext ?: false
                    if (firstRequest) {
                        // Example: a server pageIndex of 3 makes the next request ask for 4; a
                        // missing value gives 1, then 2.
                        pageIndex = result?.resp?.pageIndex ?: 1
                        range = -1
                        pageIndex++
                        firstRequest = false
                        if (position < reviewPageList.size) {
                            reviewPageList =
                                reviewPageList.subList(position, reviewPageList.size)
                        } else {
                            reviewPageList.clear()
                        }
                    } else {
                        // Later responses ignore the server's pageIndex and add one. A failed call
                        // changes nothing, so the next call asks for the same page.
                        pageIndex++
                    }
                    // The LiveData receives only this response's page, not an accumulated list.
                    liveReviewPageList.value = reviewPageList
                }

            })
    }



    fun interact(originId: Long, encOriginId: String, type: Int, isPraise: Boolean) {

        val params = Params<String, Any>()
        params.put("encOriginId", encOriginId)
        params.put("originId", originId)
        // A type of 0 is sent as 1; other values pass through unchanged.
        params.put("type", if (type == 0) 1 else type)
        //点赞还是取消  0取消 1赞
        params.put("flag", if (isPraise) 1 else 0)
        params.put("sourceType", 2)
        ApiClient.getInstance().post(
            "user.interaction.v2",
            params,
            object : HttpCallBack<ApiResult<InterviewInteractResp>>() {
                override fun onHttpFail(code: Int, reason: String?) {

                }

                override fun onHttpSuccess(result: ApiResult<InterviewInteractResp>?) {
                    result?.resp?.run {
                        val finalEncOriginId = encOriginId
                        reviewPageList.forEach {
                            // Entries are matched on encReviewId, and any entry with a null
                            // companyBalaInfoVO is skipped.
                            if (it.encReviewId == finalEncOriginId) {
                                it.companyBalaInfoVO?.ugcInterActionVO = this.interActionVO
                            }
                        }

                        // Posted even when no entry matched, carrying the new interaction state
                        // and the id.
                        LiveEventBus.get(ReviewDetailPraiseChangedEvent::class.java)
                            .post(
                                ReviewDetailPraiseChangedEvent(
                                    this.interActionVO,
                                    finalEncOriginId
                                )
                            )
                    }

                }

            })
    }
}
