package com.melrotor.renlebex.app.kotlin.companymodule.viewmodel

import androidx.lifecycle.MutableLiveData
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.melrotor.renlebex.app.analysis.UgcType
import com.melrotor.renlebex.app.kotlin.common.BaseItemBean
import com.melrotor.renlebex.app.kotlin.common.DividerItem
import com.melrotor.renlebex.app.kotlin.common.model.RefreshBean
import com.melrotor.renlebex.app.kotlin.common.user.UserManagerV2
import com.melrotor.renlebex.app.kotlin.companymodule.viewmodels.BaseDetailViewModel
import com.melrotor.renlebex.app.kotlin.homemodule.bean.HomeRecommendRootBean
import com.melrotor.renlebex.app.kotlin.homemodule.model.PointData
import com.melrotor.renlebex.app.network.ApiClient
import com.melrotor.renlebex.app.network.callback.HttpCallBack
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult
import com.melrotor.renlebex.app.network.result.CompanyReviewDetailRespData
import com.melrotor.renlebex.app.network.result.ListData
import com.melrotor.renlebex.app.network.result.ShortReviewAppBO
import okhttp3.Callback

/**
 * The single-page review detail of the older version: the review ([detail]), its comments (item
 * type 101, or the empty state 99), a divider (102) and the recommendations below it, paged by
 * the list's auto-load. It also holds the comment box's state (remark, reply target, anonymity).
 */
class ReviewDetailViewModel : OlderUgcDetailViewModel() {
    override var ugcType: Int = UgcType.REVIEW.value
    var entityId: Long = 0
    var kzLid: String? = ""
    private var mPointData: PointData? = null
    /** Where the page was opened from, for the reading-time event; null when not from a list. */
    val pointData: PointData? get() = mPointData
    var trackSource: Int = 0
    var enterTime: Long = 0
    /** The page's open event is sent once per view model. */
    var tracked = false

    val detail = MutableLiveData<CompanyReviewDetailRespData>()
    /** The first page: comments (or the empty state), the divider. */
    val pageData: MutableLiveData<RefreshBean<MultiItemEntity>> get() = firstCommentPage
    /** More comments, put in after the comments shown. */
    val replyPage: MutableLiveData<RefreshBean<MultiItemEntity>> get() = moreCommentPage
    /** Questions to put in before the divider. */
    val questionPage = MutableLiveData<RefreshBean<MultiItemEntity>>()
    val commentResult: MutableLiveData<Boolean> get() = addCommentResult
    /** The empty state's button asks for the comment input. */
    val showSoftInputSignal = MutableLiveData<Boolean>()

    var avatarUrl: String? = ""
    val userId: Long get() = UserManagerV2.getUserId()
    var replying = false
    /** The comment a send replies to; 0 sends a plain comment. */
    var replyId: Long = 0
    val replyIdValue: Long get() = replyId
    var remark: String? = ""
    val remarkValue: String? get() = remark
    var companyId: Long = 0
    val companyIdValue: Long get() = companyId
    var isAnonymous = true
    /** 1 posts anonymously, 0 under the user's name. */
    var anonymousType = 1
    /** 1 a comment on the review, 2 a reply to a comment. */
    val replyType: Int get() = if (replyId > 0) 2 else 1

    fun setPointData(data: PointData) {
        mPointData = data
    }

    /** Loads the review and the first page of its comments, then the first recommendations. */
    fun refresh() {
        val params = Params<String, Any>()
        params.put("reviewId", entityId)
        params.put("kzLid", kzLid ?: "")
        ApiClient.getInstance().post("company.review.detail", params,
            object : HttpCallBack<ApiResult<CompanyReviewDetailRespData>>() {
                override fun onHttpSuccess(result: ApiResult<CompanyReviewDetailRespData>?) {
                    val resp = result?.resp
                    if (resp == null) {
                        setRetryState()
                        return
                    }
                    setSuccessState()
                    detail.value = resp
                    loadFirstPage()
                }

                override fun onHttpFail(code: Int, reason: String?) {
                    setRetryState()
                }
            })
    }

    override val contentId: Long get() = entityId
    override val contentEntityType: Int get() = 1

    override fun reload() { refresh() }

    /** Sends the comment (or, with [replyId] above 0, the reply) under the current anonymity. */
    fun submitComment(userId: Long, entityId: Long, content: String, replyType: Int, replyId: Long, source: Int) {
        addComment(companyId, entityId, content, anonymousType, replyId, ugcType)
    }
}
