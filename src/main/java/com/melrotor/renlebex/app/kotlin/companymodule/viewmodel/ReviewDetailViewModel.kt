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
class ReviewDetailViewModel : BaseDetailViewModel() {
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
    val pageData = MutableLiveData<RefreshBean<MultiItemEntity>>()
    /** More comments, put in after the comments shown. */
    val replyPage = MutableLiveData<RefreshBean<MultiItemEntity>>()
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

    private var commentPage = 1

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
                pageData.value = RefreshBean(true, true, true, items)
                updateList(false)
            }

            override fun onHttpFail(code: Int, reason: String?) {
                pageData.value = RefreshBean(true, false, true, arrayListOf())
                updateList(false)
            }
        })
    }

    /** The next page of comments ("more comments" on the last comment). */
    override fun getUserCommentList() {
        requestComments(commentPage + 1, object : HttpCallBack<ApiResult<ListData<ShortReviewAppBO>>>() {
            override fun onHttpSuccess(result: ApiResult<ListData<ShortReviewAppBO>>?) {
                commentPage++
                replyPage.value = RefreshBean(false, true, result?.resp?.hasNext == true, commentItems(result?.resp))
            }

            override fun onHttpFail(code: Int, reason: String?) {
            }
        })
    }

    /** A review has no official replies on this page; its comments are all users'. */
    override fun getOfficialCommentList() {
    }

    private fun requestComments(page: Int, callback: HttpCallBack<ApiResult<ListData<ShortReviewAppBO>>>) {
        val params = Params<String, Any>()
        params.put("ugcId", entityId)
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
            refresh()
        } else {
            super.updateList(false)
        }
    }

    override fun buildParams(params: Params<String, Any>, isRefresh: Boolean): Params<String, Any> {
        super.buildParams(params, isRefresh)
        params.put("entityId", entityId)
        params.put("entityType", 1)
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

    /** Sends the comment (or, with [replyId] above 0, the reply) under the current anonymity. */
    fun submitComment(userId: Long, entityId: Long, content: String, replyType: Int, replyId: Long, source: Int) {
        addComment(companyId, entityId, content, anonymousType, replyId, ugcType)
    }
}
