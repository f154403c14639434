/*
 * Runs when the delete entry in a comment popup is tapped. It closes the popup and shows a
 * two-button confirmation that a tap outside cannot dismiss. Confirming asks the binder to delete
 * the comment by encId and passes deleteCallback as the completion action.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui.binders

import androidx.fragment.app.FragmentActivity
import com.chad.library.adapter.base.BaseViewHolder
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.view.dialog.ConfirmDialog
import com.melrotor.renlebex.app.kotlin.companymodule.model.CommentItemBean
import com.melrotor.renlebex.utils.view.getColorInt

/**
 * 评论删除弹窗点击（构造 ConfirmDialog）。
 * 抽离自 ReviewCommentItemBinder.showPopupDelete：关闭弹窗后弹出确认框，确认后删除评论。
 */
internal class DeletePopupClickHandler(
    private val holder: BaseViewHolder,
    private val deleteButtonCallback: () -> Unit,
    private val binder: ReviewCommentItemBinder,
    private val bean: CommentItemBean,
    private val deleteCallback: () -> Unit,
) : (DeletePopupView) -> Unit {
    override fun invoke(it: DeletePopupView) {
        it.dismiss()
        // Colors come from the item view's resources. The dialog is shown through the item view's
        // context, which must be a FragmentActivity or the cast throws.
        val dialog = ConfirmDialog.doubleButtonDialog()
            .setOutCancel(false)
            .setContentColor(
                holder.itemView.getColorInt(R.color.color_666666),
            )
            .setContent("确定要删除此条评论吗？")
            .setSecondButtonColor(
                holder.itemView.getColorInt(R.color.color_00A382),
            )
            .setPositiveButton("确定") {
                // The button callback fires before the delete request is sent, not after it
                // succeeds.
                deleteButtonCallback.invoke()
                binder.deleteComment(bean.encId) {
                    deleteCallback.invoke()
                }
            }
        (holder.itemView.context as FragmentActivity).let { activity -> dialog.show(activity.supportFragmentManager) }
    }
}
