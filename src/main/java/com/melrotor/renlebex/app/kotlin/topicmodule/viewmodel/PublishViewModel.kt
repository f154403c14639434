package com.melrotor.renlebex.app.kotlin.topicmodule.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.melrotor.renlebex.app.kotlin.common.ApiResult2
import com.melrotor.renlebex.app.kotlin.common.viewmodel.BaseViewModel
import com.melrotor.renlebex.app.kotlin.topicmodule.model.bean.CommentListResult
import com.melrotor.renlebex.app.kotlin.topicmodule.model.bean.CommentsAndRecommend
import com.melrotor.renlebex.app.kotlin.topicmodule.model.bean.DynamicDetailBean
import com.melrotor.renlebex.app.kotlin.topicmodule.model.bean.RecommendUgcListResult
import com.melrotor.renlebex.app.network.ApiClient
import com.melrotor.renlebex.app.network.callback.ApiCallback
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult

/**
 * A topic post's detail page: the post (sciItem.detail), its comments page by page (review.list),
 * the content recommended under it (recommend.ugc.list.v3) and a new comment (review.add).
 */
class PublishViewModel : BaseViewModel() {

    private var pageIndex = 1
    private var ugcPageIndex = 1

    private val detailResult = MutableLiveData<ApiResult2<DynamicDetailBean>>()
    private val commentsAndRecommendResult = MutableLiveData<ApiResult2<CommentsAndRecommend>>()
    private val commentPageResult = MutableLiveData<ApiResult2<CommentListResult>>()
    private val ugcListResult = MutableLiveData<ApiResult2<RecommendUgcListResult>>()
    private val publishResult = MutableLiveData<ApiResult2<Any>>()

    fun getDetailResult(): LiveData<ApiResult2<DynamicDetailBean>> = detailResult
    fun getCommentsAndRecommendResult(): LiveData<ApiResult2<CommentsAndRecommend>> = commentsAndRecommendResult
    fun getCommentPageResult(): LiveData<ApiResult2<CommentListResult>> = commentPageResult
    fun getUgcListResult(): LiveData<ApiResult2<RecommendUgcListResult>> = ugcListResult
    fun getPublishResult(): LiveData<ApiResult2<Any>> = publishResult

    fun setPageIndex(index: Int) {
        pageIndex = index
    }

    fun setUgcPageIndex(index: Int) {
        ugcPageIndex = index
    }

    fun getUgcPageIndex() = ugcPageIndex

    fun loadDetail(sciItemId: Long) {
        val params = Params<String, Any>()
        params.put("sciItemId", sciItemId)
        ApiClient.getInstance().request<ApiResult<DynamicDetailBean>>("sciItem.detail", params, object : ApiCallback<ApiResult<DynamicDetailBean>>() {
            override fun onHttpSuccess(result: ApiResult<DynamicDetailBean>?) {
                detailResult.value = ApiResult2(true, data = result?.resp)
            }

            override fun onHttpFail(code: Int, reason: String?) {
                detailResult.value = ApiResult2(false, reason, code)
            }
        })
    }

    /** The first comment page, then the first recommended page, answered together. */
    fun loadCommentsAndRecommend(sciItemId: Long, lastReviewId: Long, sortType: Int, ugcType: Int, entityId: Long) {
        requestComments(sciItemId, lastReviewId, sortType) { comments ->
            // the first page even when another first load (the page's start and its user's first value) moved the count on
            ugcPageIndex = 1
            requestRecommend(ugcType, entityId) { ugc ->
                val data = CommentsAndRecommend(comments.data, ugc.data)
                commentsAndRecommendResult.value = ApiResult2(comments.isSuccess, comments.errorMessage, comments.errorCode, data)
            }
        }
    }

    fun loadCommentPage(sciItemId: Long, lastReviewId: Long, sortType: Int) {
        requestComments(sciItemId, lastReviewId, sortType) { commentPageResult.value = it }
    }

    fun loadRecommendUgc(ugcType: Int, entityId: Long) {
        requestRecommend(ugcType, entityId) { ugcListResult.value = it }
    }

    fun publishComment(socialId: Long, sciItemId: Long, content: String) {
        val params = Params<String, Any>()
        params.put("socialId", socialId)
        params.put("parentId", sciItemId)
        params.put("parentType", 0)
        params.put("content", content)
        ApiClient.getInstance().request<ApiResult<Any>>("review.add", params, object : ApiCallback<ApiResult<Any>>() {
            override fun onHttpSuccess(result: ApiResult<Any>?) {
                publishResult.value = ApiResult2(true)
            }

            override fun onHttpFail(code: Int, reason: String?) {
                publishResult.value = ApiResult2(false, reason, code)
            }
        })
    }

    /** A reply to the comment [reviewId] of the post [sciItemId], answering the reply [replyId] when it is set (review.add). */
    fun publish(socialId: Long, sciItemId: Long, content: String, reviewId: Long, replyId: Long) {
        val params = Params<String, Any>()
        params.put("socialId", socialId)
        params.put("parentId", sciItemId)
        params.put("parentType", 0)
        params.put("content", content)
        if (reviewId > 0L) params.put("reviewId", reviewId)
        if (replyId > 0L) params.put("replyId", replyId)
        ApiClient.getInstance().request<ApiResult<Any>>("review.add", params, object : ApiCallback<ApiResult<Any>>() {
            override fun onHttpSuccess(result: ApiResult<Any>?) {
                publishResult.value = ApiResult2(true)
            }

            override fun onHttpFail(code: Int, reason: String?) {
                publishResult.value = ApiResult2(false, reason, code)
            }
        })
    }

    private fun requestComments(sciItemId: Long, lastReviewId: Long, sortType: Int, done: (ApiResult2<CommentListResult>) -> Unit) {
        val params = Params<String, Any>()
        params.put("parentId", sciItemId)
        params.put("parentType", 0)
        params.put("lastReviewId", lastReviewId)
        params.put("sortType", sortType)
        params.put("pageIndex", pageIndex)
        ApiClient.getInstance().request<ApiResult<CommentListResult>>("review.list", params, object : ApiCallback<ApiResult<CommentListResult>>() {
            override fun onHttpSuccess(result: ApiResult<CommentListResult>?) {
                pageIndex++
                done(ApiResult2(true, data = result?.resp))
            }

            override fun onHttpFail(code: Int, reason: String?) {
                done(ApiResult2(false, reason, code))
            }
        })
    }

    private fun requestRecommend(type: Int, entityId: Long, done: (ApiResult2<RecommendUgcListResult>) -> Unit) {
        val params = Params<String, Any>()
        params.put("type", type)
        params.put("entityId", entityId)
        params.put("pageIndex", ugcPageIndex)
        ApiClient.getInstance().request<ApiResult<RecommendUgcListResult>>("recommend.ugc.list.v3", params, object : ApiCallback<ApiResult<RecommendUgcListResult>>() {
            override fun onHttpSuccess(result: ApiResult<RecommendUgcListResult>?) {
                ugcPageIndex++
                done(ApiResult2(true, data = result?.resp))
            }

            override fun onHttpFail(code: Int, reason: String?) {
                done(ApiResult2(false, reason, code))
            }
        })
    }
}
