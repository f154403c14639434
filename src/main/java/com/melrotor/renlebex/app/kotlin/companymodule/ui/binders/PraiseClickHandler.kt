/*
 * Toggles the like state of a comment when its like icon is tapped. The bean's flag and count are
 * updated in place and the count and icon are redrawn before the binder sends the new state to the
 * server, so the screen changes without waiting for a reply.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui.binders

import android.widget.ImageView
import android.widget.TextView
import com.melrotor.renlebex.app.kotlin.companymodule.model.CommentItemBean

/**
 * 「点赞/取消点赞」按钮点击。
 * 抽离自 ReviewCommentItemBinder.praiseData 中 ivPraise 的行为切换。
 */
internal class PraiseClickHandler(
    private val bean: CommentItemBean,
    private val binder: ReviewCommentItemBinder,
    private val tvPraiseNum: TextView,
    private val ivPraise: ImageView,
) : (ImageView) -> Unit {
    override fun invoke(view: ImageView) {
        if (bean.hasInteract) {
            // praisePointer gets 1 when unliking and 0 when liking. For example, a liked comment
            // with a count of 5 becomes unliked with a count of 4.
            binder.praisePointer(1)
            bean.hasInteract = false
            bean.prosCount--
            binder.showPraiseViewState(false, bean.prosCount, tvPraiseNum, ivPraise)
            binder.praiseSome(bean.encId, false)
        } else {
            binder.praisePointer(0)
            bean.hasInteract = true
            bean.prosCount++
            binder.showPraiseViewState(true, bean.prosCount, tvPraiseNum, ivPraise)
            binder.praiseSome(bean.encId, true)
        }
    }
}
