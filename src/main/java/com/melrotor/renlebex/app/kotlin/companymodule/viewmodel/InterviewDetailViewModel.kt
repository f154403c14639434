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
class InterviewDetailViewModel : BaseDetailViewModel() {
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
    val refreshList = MutableLiveData<RefreshBean<MultiItemEntity>>()
    val listData: MutableLiveData<RefreshBean<MultiItemEntity>> get() = refreshList
    /** More comments, put in after the comments shown. */
    val afterDetailItems = MutableLiveData<RefreshBean<MultiItemEntity>>()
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

    private var commentPage = 1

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

    private fun loadFirstPage() {
        commentPage = 1
        pageIndex = 0
        requestComments(1, object : HttpCallBack<ApiResult<ListData<ShortReviewAppBO>>>() {
            override fun onHttpSuccess(result: ApiResult<ListData<ShortReviewAppBO>>?) {
                val items = ArrayList<MultiItemEntity>()
                val comments = commentItems(result?.resp)
                if (comments.isEmpty()) {
                    items.add(BaseItemBean().apply { mItemType = 99 })
                } else {
                    items.addAll(comments)
                }
                items.add(DividerItem())
                refreshList.value = RefreshBean(true, true, true, items)
                updateList(false)
            }

            override fun onHttpFail(code: Int, reason: String?) {
                refreshList.value = RefreshBean(true, false, true, arrayListOf())
                updateList(false)
            }
        })
    }

    /** The next page of comments ("more comments" on the last comment). */
    override fun getUserCommentList() {
        requestComments(commentPage + 1, object : HttpCallBack<ApiResult<ListData<ShortReviewAppBO>>>() {
            override fun onHttpSuccess(result: ApiResult<ListData<ShortReviewAppBO>>?) {
                commentPage++
                afterDetailItems.value = RefreshBean(false, true, result?.resp?.hasNext == true, commentItems(result?.resp))
            }

            override fun onHttpFail(code: Int, reason: String?) {
            }
        })
    }

    /** An interview has no official replies on this page; its comments are all users'. */
    override fun getOfficialCommentList() {
    }

    private fun requestComments(page: Int, callback: HttpCallBack<ApiResult<ListData<ShortReviewAppBO>>>) {
        val params = Params<String, Any>()
        params.put("ugcId", interviewId)
        params.put("ugcType", ugcType)
        params.put("pageIndex", page)
        ApiClient.getInstance().post("ugcCommentList", params, callback)
    }

    /** Comments as rows of type 101; the last one offers more while there are more. */
    private fun commentItems(data: ListData<ShortReviewAppBO>?): List<MultiItemEntity> {
        val comments = data?.list.orEmpty()
        comments.forEach { it.itemType = 101 }
        comments.lastOrNull()?.isShowLoadMore = data?.hasNext == true
        return comments
    }

    /** The list's auto-load: the next page of recommendations (a refresh when [isRefresh] is true). */
    override fun updateList(isRefresh: Boolean) {
        if (isRefresh) {
            loadDetail()
        } else {
            super.updateList(false)
        }
    }

    override fun buildParams(params: Params<String, Any>, isRefresh: Boolean): Params<String, Any> {
        super.buildParams(params, isRefresh)
        params.put("entityId", interviewId)
        params.put("entityType", 2)
        return params
    }

    override fun getApi(): String = "recommend.ugc.list.v5"

    override fun getCallback(isRefresh: Boolean): Callback =
        object : HttpCallBack<ApiResult<ListData<HomeRecommendRootBean>>>() {
            override fun onHttpSuccess(result: ApiResult<ListData<HomeRecommendRootBean>>?) {
                onSuccessInViewModel(RefreshBean(isRefresh, true, result?.resp?.hasNext == true, result?.resp?.list.orEmpty()))
            }

            override fun onHttpFail(code: Int, reason: String?) {
                onFailInViewModel(RefreshBean(isRefresh, false, true, arrayListOf()))
            }
        }

    /** Sends the comment (or, with [replyId] above 0, the reply) under [anonymity]. */
    fun submitComment(userId: Long, ugcId: Long, content: String, anonymity: Int, replyId: Long, source: Int) {
        addComment(companyId, ugcId, content, anonymity, replyId, ugcType)
    }

    fun sendComment(companyId: Long, interviewId: Long, content: String, anonymity: Int, replyId: Long, source: Int) {
        addComment(companyId, interviewId, content, anonymity, replyId, ugcType)
    }
}
