/*
 * Fills one card of a user's published question-and-answer list: it sets the card's shadow margins
 * by position and last-item flag, shows the publisher's name and round avatar, the question and
 * answer text, and a status label whose visibility follows hasDeleteQuestion. A tap on the card is
 * always logged, but it opens the question detail only while the question still exists.
 */
package com.melrotor.renlebex.app.kotlin.usermodule.view.user.binder

import com.chad.library.adapter.base.BaseViewHolder
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.analysis.RenleBexPointer
import com.melrotor.renlebex.app.kotlin.common.ktx.clickWithTrigger
import com.melrotor.renlebex.app.kotlin.common.ktx.fixFirstItemMarginTop
import com.melrotor.renlebex.app.kotlin.common.ktx.setUrlAsCircle
import com.melrotor.renlebex.app.kotlin.common.router.KzRouter
import com.melrotor.renlebex.app.kotlin.common.view.shadowlayout.ShadowLayout
import com.melrotor.renlebex.app.kotlin.usermodule.bean.UserPublishAnswerItemBean
import com.melrotor.renlebex.utils.view.visible
import com.melrotor.renlebex.view.adapter.KZMultiItemAdapter
import com.melrotor.renlebex.view.adapter.KZViewBinder
import com.melrotor.renlebex.view.image.CircleImageView
import android.widget.TextView

class MyUserPublishAnswerBinder : KZViewBinder<UserPublishAnswerItemBean> {

    override fun getItemLayoutId(): Int {
        return R.layout.other_user_publish_answer_item
    }

    override fun convert(
        item: UserPublishAnswerItemBean?,
        holder: BaseViewHolder?,
        position: Int,
        adapter: KZMultiItemAdapter
    ) {
        // A null item or holder leaves the row unbound rather than failing.
        item ?: return
        holder ?: return
        holder.itemView.apply {
            // The row position and mIsLastItem are both passed so the first and last cards can get
            // different outer spacing from the middle ones.
            findViewById<ShadowLayout>(R.id.shadowLayout).fixFirstItemMarginTop(
                position,
                isLastItem = item.mIsLastItem,
            )

            findViewById<TextView>(R.id.tvPublisherName).text = item.user.nickName
            findViewById<CircleImageView>(R.id.tvPublisherHeader).apply {
                setUrlAsCircle(item.user.avatar)
            }

            findViewById<TextView>(R.id.tvQuestion).text = item.question
            findViewById<TextView>(R.id.tvAnswer).text = item.content
            findViewById<TextView>(R.id.tvStatus).visible(item.hasDeleteQuestion)

            // The tap event is logged with p1 fixed at 1 even for a deleted question; only the
            // navigation is skipped in that case.
            clickWithTrigger {
                RenleBexPointer.builder().addAction("qa_card_click")
                    .addP1(1)
                    .build().point()
                if (!item.hasDeleteQuestion) {
                    KzRouter.intentInterviewQuestionDetail(item.encQuestionId)
                }
            }
        }
    }

}
