/*
 * Applies a completed deletion to a comment row in the list, then notifies the binder through
 * deleteCallback.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui.binders

import com.melrotor.renlebex.app.kotlin.companymodule.model.CommentItemBean
import com.melrotor.renlebex.utils.collection.LList
import com.melrotor.renlebex.view.adapter.KZMultiItemAdapter

/**
 * 将评论标记为已删除并刷新 Adapter 状态。
 * 抽离自 ReviewCommentItemBinder.itemViewClick 中的删除行为分支。
 */
internal class DeleteReviewAction(
    private val bean: CommentItemBean,
    private val adapter: KZMultiItemAdapter?,
    private val position: Int,
    private val binder: ReviewCommentItemBinder,
) : () -> Unit {
    override fun invoke() {
        // The status is set first so that a redrawn row reads the new value.
        bean.status = 3
        // A comment with no replies is removed from the list. One that has replies stays and is
        // redrawn at the same position.
        if (LList.isEmpty(bean.reviewVOList)) {
            adapter?.remove(position)
        } else {
            adapter?.notifyItemChanged(position)
        }
        binder.deleteCallback()
    }
}
