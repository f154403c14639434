/*
 * Supplies the review detail pager with the ids of the reviews around the one being shown, and
 * records interactions made on them. loadAroundList sends the host-set fields to the server:
 * source, query, tagId, the ids and the paging fields. It then publishes the resulting
 * ReviewPageBean page on balaListLive. The first reply after refreshing is trimmed to the items
 * after the current review and switches paging to plain forward steps. interactBala posts an
 * interaction and pushes the new state both into balaList and out through LiveEventBus.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui.detail

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.api.ApiClient
import com.melrotor.renlebex.app.kotlin.companymodule.model.InterviewInteractResp
import com.melrotor.renlebex.app.kotlin.companymodule.model.ReviewDetailPraiseChangedEvent
import app.model.ReviewPage
import com.melrotor.renlebex.app.kotlin.companymodule.model.ReviewPageBean
import com.jeremyliao.liveeventbus.LiveEventBus
import com.melrotor.renlebex.app.network.callback.ApiCallback
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult

class BalaAroundViewModel : ViewModel() {
    /**
     *  页面来源
     */
    lateinit var source: ReviewPageType

    /**
     * 公司Id
     */
    var companyId: Long = 0L

    /**
     * 标签Id
     */
    var tagId: Long = 0L

    /**
     * Each emission holds only the newest page built by loadAroundList, not everything loaded so
     * far.
     */
    val balaListLive: MutableLiveData<List<ReviewPageBean>> = MutableLiveData()
    /**
     * loadAroundList never adds here; interactBala only changes entries already held, matched by
     * encReviewId.
     */
    val balaList: MutableList<ReviewPageBean> = ArrayList()
    val selectedBalaLive: MutableLiveData<ReviewPageBean> = MutableLiveData()
    /**
     * Id of the review being shown: SINGLE mode shows only it, and the refresh reply is trimmed at
     * its position.
     */
    var encBalaId: String? = ""

    /** Whether the page may still scroll to the comments by itself; cleared after the first scroll. */
    private var canScrollToComment = true
    fun canScrollToComment() = canScrollToComment
    fun setCanScrollToComment(can: Boolean) {
        canScrollToComment = can
    }

    /** Whether the shown review's status banner is hidden, for the host's views that follow it. */
    val reviewStatusHiddenLive: MutableLiveData<Boolean> = MutableLiveData()
    fun setReviewStatusHidden(hidden: Boolean) {
        reviewStatusHiddenLive.value = hidden
    }
    var query: String? = ""
    /**
     * Sent with every request and reset to -1 after the first successful refresh, so only that
     * first request can carry another range.
     */
    var range = -1
    /**
     * True until the first successful reply; while set, the reply is trimmed around encBalaId and
     * pageIndex is taken from the server.
     */
    var refreshing: Boolean = true
    var pageIndex = 1
    var encCompanyId: String? = ""
    /**
     * Mirrors the last reply's hasNext; a reply without it reads as false.
     */
    var hasMore = true

    var noData = true

    var noResponse = true

    /**
     * 加载两边列表
     */
    fun loadAroundList() {
        // SINGLE makes no request and publishes just the current id. source must be set before
        // this call, because reading an unset lateinit property throws.
        if (source == ReviewPageType.SINGLE) {
            //单个点评类型
            balaListLive.value = listOf(ReviewPageBean(encBalaId))
            return
        }
        val params = Params<String, Any>()
        params.put("source", source.value)
        // Only the two search sources send query, and only the three company review list sources
        // send tagId; other sources send neither.
        when (source) {
            ReviewPageType.MULTI_SEARCH, ReviewPageType.REVIEW_SEARCH -> {
                params.put("query", query)
            }

            ReviewPageType.COMPANY_SELECTED_REVIEW_LIST, ReviewPageType.COMPANY_REVIEW_CHILD_PAGE, ReviewPageType.COMPANY_REVIEW_CHILD_PAGE_MORE -> {
                params.put("tagId", tagId)
            }

            else -> {

            }
        }
        if (!encBalaId.isNullOrEmpty()) {
            params.put("encBalaId", encBalaId)
        }
        params.put("range", range)
        params.put("pageIndex", pageIndex)
        if (!encCompanyId.isNullOrEmpty()) {
            params.put("encCompanyId", encCompanyId)
        }
        if (companyId != 0L) {
            params.put("companyId", companyId)
        }
        ApiClient.getInstance().postAsync(
            "company.bala.detail.around",
            params,
            object : ApiCallback<ApiResult<ReviewPage>>() {
                override fun onHttpSuccess(result: ApiResult<ReviewPage>?) {
                    var list: MutableList<ReviewPageBean> = ArrayList()
                    // index ends one past the last position of encBalaId, or stays 0 if the id is
                    // absent; for example, ids [a, b, c, d] with encBalaId b give index 2.
                    var index = 0
                    result?.resp?.encBalaArray?.let { encBalaArray ->
                        for (i in encBalaArray.indices) {
                            list.add(ReviewPageBean(encBalaArray[i]))
                            if (encBalaArray[i] == encBalaId) {
                                index = i + 1
                            }
                        }
                    }
                    hasMore = result?.resp?.hasNext ?: false
                    if (refreshing) {
                        // The server's page number, or 1 if absent, plus one becomes the next page
                        // to ask for.
                        pageIndex = result?.resp?.pageIndex ?: 1
                        range = -1
                        pageIndex += 1
                        refreshing = false
                        // With index 2 from the example, the list becomes [c, d]; if the current
                        // id is last, index equals the size and the list is emptied; if the id is
                        // absent, the whole page is kept.
                        if (index < list.size) {
                            list = list.subList(index, list.size)
                        } else {
                            list.clear()
                        }
                    } else {
                        // Later pages are emitted untrimmed and only advance the page number.
                        pageIndex += 1
                    }
                    balaListLive.value = list
                }

                override fun onHttpFail(code: Int, message: String?) {

                }

            }
        )
    }

    /**
     * Posts a user interaction on a review; on success it copies the returned state onto matching
     * balaList entries and broadcasts it.
     */
    fun interactBala(
        originId: Long,
        encOriginId: String,
        type: Int,
        flag: Boolean,
    ) {
        val params = Params<String, Any>()
        params["encOriginId"] = encOriginId
        params["originId"] = originId
        // A type of 0 is sent as 1, and any other value passes through unchanged; flag goes out as
        // 1 or 0.
        params["type"] = if (type == 0) 1 else type
        params["flag"] = if (flag) 1 else 0
        params["sourceType"] = 2
        ApiClient.getInstance().postAsync(
            "user.interaction.v2",
            params,
            object : ApiCallback<ApiResult<InterviewInteractResp>>() {
                override fun onHttpSuccess(result: ApiResult<InterviewInteractResp>?) {
                    // Nothing is updated or posted when the reply has no resp.
                    result?.resp?.let { resp ->
                        balaList.forEach {
                            if (it.encReviewId == encOriginId) {
                                it.companyBalaInfoVO?.ugcInterActionVO =
                                    resp.interActionVO
                            }
                        }
                        // Posted on LiveEventBus together with the review id, so any observer of
                        // ReviewDetailPraiseChangedEvent receives the new interaction state.
                        LiveEventBus.get(ReviewDetailPraiseChangedEvent::class.java)
                            .post(
                                ReviewDetailPraiseChangedEvent(
                                    resp.interActionVO,
                                    encOriginId
                                )
                            )

                    }
                }

                override fun onHttpFail(code: Int, message: String?) {

                }
            }
        )
    }
}
