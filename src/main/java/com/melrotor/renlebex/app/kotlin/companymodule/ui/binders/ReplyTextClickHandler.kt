/*
 * Handles a tap on a reply's text. While the text is collapsed behind an end suffix, the tap
 * expands it and re-applies its links. Once expanded, a tap records the click, then either offers
 * a delete popup for the current user's own reply or passes the reply to the binder's item
 * callback.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui.binders

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseViewHolder
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.ktx.setLinkText1
import com.melrotor.renlebex.app.kotlin.common.user.UserManagerV2
import com.melrotor.renlebex.app.kotlin.common.view.textview.clickspan.SuffixTextView
import com.melrotor.renlebex.app.kotlin.companymodule.model.CommentItemBean
import com.melrotor.renlebex.app.kotlin.topicmodule.home.LinkTextBean
import com.melrotor.renlebex.view.adapter.KZMultiItemAdapter

/**
 * Captures one reply row's views, data and adapter so the click logic can run when the text view
 * invokes it.
 */
private class ReplyTextClickHandler(private val tvReply: SuffixTextView,
                                    private val linkList: MutableList<LinkTextBean>?,
                                    private val holder: BaseViewHolder,
                                    private val binder: ReviewCommentItemBinder,
                                    private val replyItem: CommentItemBean,
                                    private val parentItem: CommentItemBean,
                                    private val position: Int,
                                    private val replyList: MutableList<CommentItemBean>,
                                    private val adapter: KZMultiItemAdapter?) : Function1<SuffixTextView, Unit> {
    /**
     * The textView argument is used only as the popup anchor; the collapsed-state checks use
     * tvReply.
     */
    override fun invoke(textView: SuffixTextView) {
        if (tvReply.isShowEndSuffix()) {
            // Expand the collapsed reply text instead of handling it as a click
            tvReply.maxLines = 99
            // The cap of 99 is set through both the property and the setter.
            tvReply.setMaxLines(99)
            tvReply.setShowEndSuffix(false)
            // With the suffix flags off, a later tap on the same text takes the else branch.
            tvReply.setShowEndSuffixEnable(false)
            // Links are drawn in the green link colour with an empty suffix string, and their
            // clicks go to a ReplyLinkClickListener bound to the same binder.
            tvReply.setLinkText1(linkList, "", ContextCompat.getColor(holder.itemView.context, R.color.color_00A382),
                ReplyLinkClickListener(binder)
            )
        } else {
            binder.commentItemClickPointer()
            if (UserManagerV2.isMySelf(replyItem.userId)) {
                // The popup's callback removes the reply from this row's list only.
                binder.showPopupDelete(replyItem, textView, holder,
                    null
                ) {
                    replyList.remove(replyItem)
                    // Refreshes the row at position so it redraws without the removed reply.
                    adapter?.notifyItemChanged(position)
                }
            } else {
                // Other users' replies pass the parent's encId, the reply's encId and the position
                // to the callback.
                binder.clickItemCallback.invoke(parentItem.encId, replyItem.encId, replyItem, position)
            }
        }
    }
}
