/*
 * Holds the state for viewing one comment with all its replies: the review id the screen works on,
 * the reply currently being answered, and LiveData fields the view observes. loadDetail,
 * loadReplyList and deleteComment each put reviewId into a Params map and send it through the
 * ApiClient singleton under a named endpoint. On success or failure, each one's callback publishes
 * a Resource into that method's own LiveData. These methods take the review id as an argument
 * instead of reading the stored field, so callers must pass it on every call.
 */
package com.melrotor.renlebex.app.kotlin.topicmodule.viewmodel

import androidx.lifecycle.MutableLiveData
import com.melrotor.renlebex.app.kotlin.common.Resource
import com.melrotor.renlebex.app.kotlin.common.viewmodel.BaseViewModel
import com.melrotor.renlebex.app.kotlin.topicmodule.model.bean.ReplyListPage
import com.melrotor.renlebex.app.kotlin.topicmodule.model.bean.ReviewDetail
import com.melrotor.renlebex.app.network.ApiClient
import com.melrotor.renlebex.app.network.callback.ApiCallback
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult

/**
 * 查看所有评论和回复的详情
 */
class TopicDynamicAllCommentReplyViewModel : BaseViewModel() {

    // region 字段
    private var reviewId: Long = 0L

    /** The reply being answered; 0 answers the comment itself. */
    var replyId: Long = 0L
    // endregion

    // region Setter和Getter
    fun setReviewId(reviewId: Long) {
        // reviewId is private behind these explicit accessors, and no method below reads it, so
        // setting it changes only what getReviewId returns.
        this.reviewId = reviewId
    }
    fun getReviewId() = reviewId
    // endregion

    // region LiveData
    /**
     * 需要回复的昵称
     */
    val toReplyUserName: MutableLiveData<String> by lazy { MutableLiveData<String>() }

    /**
     * 回复的对象换成了另一个用户
     */
    val replyTargetChanged: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }

    /**
     * 清空输入框中内容
     */
    val clearInputText: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }

    /**
     * 评论的详情
     */
    val commentDetailResult: MutableLiveData<Resource<ReviewDetail>> by lazy { MutableLiveData<Resource<ReviewDetail>>() }

    /**
     * 评论的回复列表
     */
    val commentReplyListResult: MutableLiveData<Resource<ReplyListPage>> by lazy { MutableLiveData<Resource<ReplyListPage>>() }

    /**
     * 删除评论
     */
    val deleteCommentResult: MutableLiveData<Resource<Any>> by lazy { MutableLiveData<Resource<Any>>() }
    // endregion

    // region 网络请求
    /**
     * 加载评论详情
     */
    fun loadDetail(reviewId: Long) {
        val params = Params<String, Any>()
        params.put("reviewId", reviewId)
        ApiClient.getInstance().request<ApiResult<ReviewDetail>>("review.detail", params, object : ApiCallback<ApiResult<ReviewDetail>>() {
            override fun onHttpSuccess(apiResult: ApiResult<ReviewDetail>) {
                // Assigning value rather than postValue follows the LiveData rule that setValue
                // runs on the main thread, so these callbacks must arrive there.
                commentDetailResult.value = Resource(apiResult.resp, true)
            }

            override fun onHttpFail(errorCode: Int, reason: String) {
                // On failure observers still get a non-empty Resource: a fresh ReviewDetail paired
                // with the false flag, the reason and the error code.
                commentDetailResult.value = Resource(ReviewDetail(), false, reason, errorCode)
            }
        })
    }

    /**
     * 加载评论回复列表
     */
    fun loadReplyList(reviewId: Long, lastReplyId: Long) {
        val params = Params<String, Any>()
        params.put("reviewId", reviewId)
        // lastReplyId is sent exactly as given, so the caller picks the cursor for each page, and
        // every result replaces the last value in commentReplyListResult.
        params.put("lastReplyId", lastReplyId)
        ApiClient.getInstance().request<ApiResult<ReplyListPage>>("review.reply.list", params, object : ApiCallback<ApiResult<ReplyListPage>>() {
            override fun onHttpSuccess(apiResult: ApiResult<ReplyListPage>) {
                commentReplyListResult.value = Resource(apiResult.resp, true)
            }

            override fun onHttpFail(errorCode: Int, reason: String) {
                // A failed page publishes a new, empty ReplyListPage, so observers must check the
                // flag before merging its contents.
                commentReplyListResult.value = Resource(ReplyListPage(), false, reason, errorCode)
            }
        })
    }

    /**
     * 删除评论
     */
    fun deleteComment(reviewId: Long) {
        val params = Params<String, Any>()
        params.put("reviewId", reviewId)
        ApiClient.getInstance().request<ApiResult<Any>>("review.del", params, object : ApiCallback<ApiResult<Any>>() {
            override fun onHttpSuccess(apiResult: ApiResult<Any>) {
                // The response body is ignored; success is published as the Boolean true wrapped
                // as Any, and failure below publishes false with the reason and code.
                deleteCommentResult.value = Resource(true, true)
            }

            override fun onHttpFail(errorCode: Int, reason: String) {
                deleteCommentResult.value = Resource(false, false, reason, errorCode)
            }
        })
    }
    // endregion

}
