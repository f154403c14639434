/*
 * Handles the server reply to a delete-comment request. On success it runs the caller's
 * deleteCallback. Then, if the reply has a body, it marks the parent item for the binder's comment
 * type as deleted and posts it on the ReviewListResp event bus channel. A success toast follows.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui.binders

import com.jeremyliao.liveeventbus.LiveEventBus
import com.melrotor.renlebex.app.kotlin.common.view.CommentType
import com.melrotor.renlebex.app.kotlin.companymodule.model.InterviewCommentTopicRootResp
import com.melrotor.renlebex.app.kotlin.companymodule.model.ReviewListResp
import com.melrotor.renlebex.app.network.callback.HttpCallBack
import com.melrotor.renlebex.app.network.result.ApiResult
import com.melrotor.renlebex.utils.toast.T

/**
 * 删除评论请求的 HTTP 回调。
 * 抽离自 ReviewCommentItemBinder.deleteComment 内的 HttpCallBack 匿名对象。
 */
internal class DeleteCommentCallback(
    private val deleteCallback: () -> Unit,
    private val binder: ReviewCommentItemBinder,
) : HttpCallBack<ApiResult<InterviewCommentTopicRootResp>>() {
    override fun onHttpSuccess(result: ApiResult<InterviewCommentTopicRootResp>?) {
        // The local callback runs before the body is checked, so it fires even when resp is null.
        deleteCallback.invoke()
        if (result?.resp != null) {
            // REVIEW and ANSWER both read the vo field, and any other comment type posts nothing.
            // Only the flag write is null-safe, so a null item is still passed to post.
            when (binder.commentType) {
                CommentType.TOPIC -> {
                    result.resp.kzTopicReviewPageVO?.delete = true
                    LiveEventBus.get(ReviewListResp::class.java).post(result.resp.kzTopicReviewPageVO)
                }
                CommentType.INTERVIEW -> {
                    result.resp.companyInterviewReviewPageVO?.delete = true
                    LiveEventBus.get(ReviewListResp::class.java).post(result.resp.companyInterviewReviewPageVO)
                }
                CommentType.REVIEW -> {
                    result.resp.vo?.delete = true
                    LiveEventBus.get(ReviewListResp::class.java).post(result.resp.vo)
                }
                CommentType.ANSWER -> {
                    result.resp.vo?.delete = true
                    LiveEventBus.get(ReviewListResp::class.java).post(result.resp.vo)
                }
                else -> Unit
            }
        }
        T.ss("删除成功")
    }

    /**
     * On failure the item and callbacks are left untouched and only a retry toast is shown.
     */
    override fun onHttpFail(code: Int, reason: String?) {
        T.ss("删除失败，请稍后重试")
    }
}
