package com.melrotor.renlebex.app.kotlin.companymodule.viewmodel

import androidx.lifecycle.MutableLiveData
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.melrotor.renlebex.app.analysis.UgcType
import com.melrotor.renlebex.app.kotlin.common.BaseItemBean
import com.melrotor.renlebex.app.kotlin.common.DividerItem
import com.melrotor.renlebex.app.kotlin.common.model.RefreshBean
import com.melrotor.renlebex.app.kotlin.common.user.UserManagerV2
import com.melrotor.renlebex.app.kotlin.companymodule.model.InterviewDetailRespV2
import com.melrotor.renlebex.app.kotlin.companymodule.viewmodels.BaseDetailViewModel
import com.melrotor.renlebex.app.kotlin.homemodule.bean.HomeRecommendRootBean
import com.melrotor.renlebex.app.kotlin.homemodule.model.PointData
import com.melrotor.renlebex.app.network.ApiClient
import com.melrotor.renlebex.app.network.callback.HttpCallBack
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult
import com.melrotor.renlebex.app.network.result.ListData
import com.melrotor.renlebex.app.network.result.ShortReviewAppBO
import okhttp3.Callback

/**
 * The single-page interview detail of the older version (the activity and its fragment twin, which
 * name the same things differently): the interview ([interviewDetail]), its comments (item type
 * 101, or the empty state 99), a divider (102) and the recommendations below it, paged by the
 * list's auto-load. It also holds the comment box's state (text, reply target, anonymity).
 */
class InterviewDetailViewModel : OlderUgcDetailViewModel() {
    override var ugcType: Int = UgcType.INTERVIEW.value
    var interviewId: Long = 0
    var ugcId: Long
        get() = interviewId
        set(value) {
            interviewId = value
        }
    var encInterviewId: String? = ""
    var lid: String? = ""
    var pointData: PointData? = null
    /** Where the page was opened from, for the reading-time event. */
    var sourceType: Int = 0
    val sortType: Int get() = sourceType
    var resumeTime: Long = 0
    val startTime: Long get() = resumeTime

    val interviewDetail = MutableLiveData<InterviewDetailRespV2?>()
    val interviewData: MutableLiveData<InterviewDetailRespV2?> get() = interviewDetail
    /** The first page: comments (or the empty state), the divider. */
    val refreshList: MutableLiveData<RefreshBean<MultiItemEntity>> get() = firstCommentPage
    val listData: MutableLiveData<RefreshBean<MultiItemEntity>> get() = refreshList
    /** More comments, put in after the comments shown. */
    val afterDetailItems: MutableLiveData<RefreshBean<MultiItemEntity>> get() = moreCommentPage
    val headPageData: MutableLiveData<RefreshBean<MultiItemEntity>> get() = afterDetailItems
    /** Items to put in before the footer. */
    val beforeFooterItems = MutableLiveData<RefreshBean<MultiItemEntity>>()
    val tailPageData: MutableLiveData<RefreshBean<MultiItemEntity>> get() = beforeFooterItems
    val commentSuccess: MutableLiveData<Boolean> get() = addCommentResult
    val commentPosted: MutableLiveData<Boolean> get() = addCommentResult
    /** The empty state's button asks for the comment input. */
    val showCommentInputEvent = MutableLiveData<Boolean>()
    val showInput: MutableLiveData<Boolean> get() = showCommentInputEvent

    /** False while the interview is under review (0) or rejected (2): its content is masked. */
    var isContentVisible = true
    val hasMore: Boolean get() = isContentVisible

    var userAvatar: String? = ""
    val userId: Long get() = UserManagerV2.getUserId()
    var isReplying = false
    var isReplyMode: Boolean
        get() = isReplying
        set(value) {
            isReplying = value
        }
    /** The comment a send replies to; 0 sends a plain comment. */
    var replyId: Long = 0
    var replyTargetId: Long
        get() = replyId
        set(value) {
            replyId = value
        }
    var commentText: String? = ""
    var companyId: Long = 0
    /** 1 posts anonymously, 0 under the user's name. */
    var anonymousFlag = 0

    fun setKzLid(kzLid: String?) {
        lid = kzLid
    }

    @JvmName("updateCompanyId")
    fun setCompanyId(id: Long) {
        companyId = id
    }

    fun refresh() = loadDetail()

    /** Loads the interview and the first page of its comments, then the first recommendations. */
    fun loadDetail() {
        val params = Params<String, Any>()
        // The encrypted id when the caller has one, else the plain id (the old page reads only that).
        if (encInterviewId.isNullOrBlank()) {
            params.put("interviewId", interviewId)
        } else {
            params.put("encInterviewId", encInterviewId!!)
        }
        params.put("kzLid", lid ?: "")
        ApiClient.getInstance().post("company.interview.detail.v3", params,
            object : HttpCallBack<ApiResult<InterviewDetailRespV2>>() {
                override fun onHttpSuccess(result: ApiResult<InterviewDetailRespV2>?) {
                    val resp = result?.resp
                    if (resp?.interview == null) {
                        setRetryState()
                        return
                    }
                    setSuccessState()
                    isContentVisible = resp.interview?.status != 0 && resp.interview?.status != 2
                    interviewDetail.value = resp
                    loadFirstPage()
                }

                override fun onHttpFail(code: Int, reason: String?) {
                    setRetryState()
                }
            })
    }

    override val contentId: Long get() = interviewId
    override val contentEntityType: Int get() = 2

    override fun reload() { loadDetail() }

    /** Sends the comment (or, with [replyId] above 0, the reply) under [anonymity]. */
    fun submitComment(userId: Long, ugcId: Long, content: String, anonymity: Int, replyId: Long, source: Int) {
        addComment(companyId, ugcId, content, anonymity, replyId, ugcType)
    }

    fun sendComment(companyId: Long, interviewId: Long, content: String, anonymity: Int, replyId: Long, source: Int) {
        addComment(companyId, interviewId, content, anonymity, replyId, ugcType)
    }
}
