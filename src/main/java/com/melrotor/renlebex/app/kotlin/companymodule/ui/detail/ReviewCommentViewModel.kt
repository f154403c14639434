/*
 * Loads and pages the replies under one discussion item and posts new replies to it. type picks
 * the kind of target: "0" for topics, "2" for interview questions, and "1" or anything else for
 * bala reviews. buildParams, getApi and getCallback override PagedViewModel hooks, and the
 * callback flattens each reply into a MultiItemEntity list handed back through
 * onSuccessInViewModel. A refresh also runs loadCompanyList, which fills the identities a user can
 * reply as. submitReply then sends a reply under the selected identity and reloads the list.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui.detail

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import analytics.ActiveLogRequest
import app.api.ApiClient
import app.model.AuthCompanyBean
import com.melrotor.renlebex.app.kotlin.companymodule.model.CommentItemBean
import com.melrotor.renlebex.app.kotlin.companymodule.model.ReviewListResp
import app.model.ReviewRootResp
import app.model2.RefreshBean
import app.toast.TextMessageHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.jeremyliao.liveeventbus.LiveEventBus
import com.melrotor.renlebex.app.kotlin.common.user.UserManager
import com.melrotor.renlebex.app.kotlin.common.user.UserManagerV2
import com.melrotor.renlebex.app.kotlin.common.viewmodel.PagedViewModel
import com.melrotor.renlebex.app.network.callback.ApiCallback
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult
import com.melrotor.renlebex.app.network.result.ListData
import okhttp3.Callback

class ReviewCommentViewModel : PagedViewModel<MultiItemEntity>() {

    /**
     * The lazy delegate creates this LiveData on first access; it carries the reply total from
     * each successful load.
     */
    private val countLiveLazy = lazy { MutableLiveData<Int>() }
    val countLive: MutableLiveData<Int> by countLiveLazy

    /**
     * Set to true when the identity list loads with at least one authenticated company, and to
     * false when it comes back empty.
     */
    private val boolLiveLazy = lazy { MutableLiveData<Boolean>() }
    val boolLive: MutableLiveData<Boolean> by boolLiveLazy

    /**
     * Holds the authenticated companies followed by one personal entry; while it is empty, each
     * refresh requests it again.
     */
    val companyList: MutableList<AuthCompanyBean> = ArrayList()
    var balaId: Long = 0L
    var encBalaId: String? = ""
    var encAuthorId: String? = ""
    var encCompanyId: String? = ""
    /**
     * When true, replies load as a flat list with no parent item, and encReviewId is left out of
     * list requests.
     */
    var singleReview = false
    var encReviewId: String? = ""
    var encReplyId: String? = ""
    var title: String? = ""
    /**
     * The identity used for posting; its encCompanyId, when not blank, is sent as
     * encAuthCompanyId.
     */
    var selectedCompany: AuthCompanyBean? = null
    var type: String? = "1"
    /**
     * Set while a reply is being posted, and blocks another submit until that request ends either
     * way.
     */
    var submitting = false
    var tabIndex = -1
    var encTopicIdHolder: String? = ""

    /**
     * The same encBalaId is sent as encTopicId for topics and as encQuestionId for questions;
     * balaId is sent only for bala targets and only when positive.
     */
    override fun buildParams(params: Params<String, Any>, refresh: Boolean): Params<String, Any> {
        when (type) {
            "1" -> {
                if (balaId > 0L) {
                    params.put("balaId", balaId)
                }
                if (!TextUtils.isEmpty(encBalaId)) {
                    params.put("encBalaId", encBalaId)
                }
            }

            "0" -> {
                if (!TextUtils.isEmpty(encBalaId)) {
                    params.put("encTopicId", encBalaId)
                }
            }

            "2" -> {
                if (!TextUtils.isEmpty(encBalaId)) {
                    params.put("encQuestionId", encBalaId)
                }
            }

            else -> {
                if (balaId > 0L) {
                    params.put("balaId", balaId)
                }
                if (!TextUtils.isEmpty(encBalaId)) {
                    params.put("encBalaId", encBalaId)
                }
            }
        }
        if (!singleReview) {
            // Sent even when empty, as long as the view is not single-review.
            params.put("encReviewId", encReviewId)
        }
        return super.buildParams(params, refresh)
    }

    override fun getApi(): String {
        return when (type) {
            "0" -> {
                "kz.topic.ugc.review.detail"
            }

            "2" -> {
                "company.interview.question.review.detail"
            }

            else -> {
                "company.bala.review.detail"
            }

        }
    }

    override fun getCallback(refresh: Boolean): Callback {
        return object : ApiCallback<ApiResult<ReviewRootResp>>() {
            override fun onHttpSuccess(result: ApiResult<ReviewRootResp>?) {
                val resultList: ArrayList<MultiItemEntity> = ArrayList()
                // Topic replies arrive in kzTopicReviewPageVO; all other types arrive in vo.
                var result: ReviewListResp? = if (type == "0") {
                    result?.resp?.kzTopicReviewPageVO
                } else {
                    result?.resp?.vo
                }
                val hasMore = if (result != null) {
                    // Single-review mode appends every voList item and pages by the outer hasNext.
                    val pageHasMore = if (singleReview) {
                        resultList.addAll(result.voList ?: ArrayList())
                        result.hasNext
                    } else {
                        // Otherwise the first voList item is the parent comment: it leads the list
                        // on page 1 only, and its reviewVOList supplies the rows. A parent with 3
                        // replies gives 4 rows on page 1 and 3 on later pages, and paging follows
                        // the parent's hasNext.
                        val commentItemBean: CommentItemBean? = result.voList?.firstOrNull()
                        if (commentItemBean != null) {
                            if (pageIndex == 1) {
                                resultList.add(0, commentItemBean)
                            }
                            resultList.addAll(commentItemBean.reviewVOList ?: ArrayList())
                            commentItemBean.hasNext
                        } else
                            result.hasNext
                    }
                    countLive.value = result.totalCount
                    // Stored before loadCompanyList runs below, so the identity preselection on
                    // refresh matches the company from this reply.
                    this@ReviewCommentViewModel.encCompanyId = result.encCompanyId
                    pageHasMore
                } else {
                    // A reply without the expected body still counts as successful, with an empty
                    // list and more pages to come.
                    true
                }
                // Only refreshes reload identities, and loadCompanyList itself skips the request
                // once companyList is filled or when the user is not logged in.
                if (refresh) {
                    loadCompanyList()
                }
                onSuccessInViewModel(RefreshBean(refresh, true, hasMore, resultList))
            }

            override fun onHttpFail(code: Int, message: String?) {
                // On failure the base class gets no data and hasMore stays true.
                onFailInViewModel(RefreshBean(refresh, false, true, null))
            }
        }
    }

    /**
     * Requests the companies the logged-in user may reply as, builds companyList from them and
     * chooses a default selection.
     */
    fun loadCompanyList() {
        if (UserManagerV2.isLoggedIn() && companyList.isEmpty()) {
            val params = Params<String, Any>()
            ApiClient.getInstance().postAsync(
                "user.auth.company.list",
                params,
                object : ApiCallback<ApiResult<ListData<AuthCompanyBean>>>() {
                    override fun onHttpSuccess(result: ApiResult<ListData<AuthCompanyBean>>?) {
                        companyList.clear()
                        val list: Collection<AuthCompanyBean> = result?.resp?.list ?: ArrayList()
                        // An empty answer leaves companyList empty, so the next refresh asks
                        // again.
                        if (list.isNotEmpty()) {
                            companyList.addAll(list)
                            // personal identity entry, kept after the authenticated companies
                            val personalAuthCompanyBean =
                                AuthCompanyBean(
                                    logo = UserManager.personInfo?.avatar ?: "",
                                    companyName = UserManager.personInfo?.nickname ?: ""
                                )
                            companyList.add(personalAuthCompanyBean)
                            // The personal entry is the default until a company matching the
                            // view's encCompanyId is found.
                            selectedCompany = personalAuthCompanyBean
                            var hasSelect = false
                            for (company in companyList) {
                                if (company.encCompanyId == encCompanyId) {
                                    company.isSelect = true
                                    hasSelect = true
                                    selectedCompany = company
                                    break
                                }
                            }
                            // Without a match, the last entry, which is the personal one, gets
                            // marked; selectedCompany already points at it.
                            if (!hasSelect && companyList.isNotEmpty()) {
                                companyList.last().isSelect = true
                            }
                            boolLive.value = true
                        } else {
                            boolLive.value = false
                        }
                    }

                    override fun onHttpFail(code: Int, message: String?) {

                    }
                })
        }
    }

    fun submitReply(content: String?, reviewId: String?, replyId: String?) {
        // The click is logged before any check, so blocked and empty submits are logged too; a
        // non-blank replyId marks it as a reply to a reply.
        ActiveLogRequest.builder().setAction(
            if (!replyId.isNullOrBlank()) {
                "reply_discuss_click"
            } else {
                "discuss_button_click"
            }
        ).setParam1(1).build().send()
        // A second submit while one is still in flight only shows a wait message.
        if (submitting) {
            TextMessageHolder.show("发布中，请稍后")
            return
        }
        // Empty or null content sends nothing and leaves submitting unchanged.
        if (!TextUtils.isEmpty(content)) {
            submitting = true
            val params = Params<String, Any>()
            // The target id keys mirror buildParams.
            when (type) {
                "1" -> {
                    if (balaId > 0L) {
                        params.put("balaId", balaId)
                    }
                    if (!TextUtils.isEmpty(encBalaId)) {
                        params.put("encBalaId", encBalaId)
                    }
                }

                "0" -> {
                    if (!TextUtils.isEmpty(encBalaId)) {
                        params.put("encTopicId", encBalaId)
                    }
                }

                "2" -> {
                    if (!TextUtils.isEmpty(encBalaId)) {
                        params.put("encQuestionId", encBalaId)
                    }
                }

                else -> {
                    if (balaId > 0L) {
                        params.put("balaId", balaId)
                    }
                    if (!TextUtils.isEmpty(encBalaId)) {
                        params.put("encBalaId", encBalaId)
                    }
                }
            }
            // reviewId and replyId are each sent only when non-empty, so a top-level reply carries
            // neither.
            if (!TextUtils.isEmpty(reviewId)) {
                params.put("encReviewId", reviewId)
            }
            if (!TextUtils.isEmpty(replyId)) {
                params.put("encReplyId", replyId)
            }
            val selectCompany: AuthCompanyBean? = selectedCompany
            if (selectCompany?.encCompanyId?.isNotBlank() == true) {
                params.put("encAuthCompanyId", selectCompany.encCompanyId)
            }

            // The endpoint follows the same type split as getApi, using push or publish in place
            // of detail.
            val apiName = when (type) {
                "0" -> {
                    "kz.topic.ugc.review.push"
                }

                "2" -> {
                    "company.interview.question.review.publish"
                }

                else -> {
                    "company.bala.review.push"
                }

            }

            params.put("content", content)
            ApiClient.getInstance().postAsync(
                apiName,
                params,
                object : ApiCallback<ApiResult<ReviewRootResp>>() {
                    override fun onHttpFail(code: Int, message: String?) {
                        // Any failure clears submitting so the user can retry, and shows a failure
                        // message.
                        submitting = false

                        TextMessageHolder.show(
                            "发布失败，请稍后再试"
                        )
                    }

                    override fun onHttpSuccess(result: ApiResult<ReviewRootResp>?) {
                        TextMessageHolder.show(
                            "发布成功"
                        )
                        submitting = false
                        // The returned vo, possibly null, is broadcast as a ReviewListResp event.
                        LiveEventBus.get(ReviewListResp::class.java)
                            .post(result?.resp?.vo)
                        // The list reloads through updateList(true) unless this is a single-review
                        // view and a reviewId was given.
                        if (!singleReview || TextUtils.isEmpty(reviewId)) {
                            updateList(true)
                        }
                    }
                })
        }
    }
}
