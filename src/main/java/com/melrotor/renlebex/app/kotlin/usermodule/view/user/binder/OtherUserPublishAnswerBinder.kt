/*
 * Fills one answer card in another user's publish list with the publisher's nickname, round
 * avatar, question and answer text. It also adjusts the card's top margin by its position and
 * last-item flag. The adapter inflates getItemLayoutId's layout and then calls convert for each
 * bound position. Tapping the card first records a "qa_card_click" event and then routes to the
 * question detail for the item's encQuestionId.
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
import com.melrotor.renlebex.app.kotlin.usermodule.view.user.OtherUserPublishViewModel
import com.melrotor.renlebex.view.adapter.KZMultiItemAdapter
import com.melrotor.renlebex.view.adapter.KZViewBinder
import com.melrotor.renlebex.view.image.CircleImageView
import android.widget.TextView

/**
 * <pre>
 * desc   : 他人发布页，回答项视图Binder
 * </pre>
 */
class OtherUserPublishAnswerBinder(val mViewModel : OtherUserPublishViewModel?) : KZViewBinder<UserPublishAnswerItemBean> {
    override fun getItemLayoutId(): Int {
        return R.layout.other_user_publish_answer_item
    }

    override fun convert(
        item: UserPublishAnswerItemBean?,
        holder: BaseViewHolder?,
        position: Int,
        adapter: KZMultiItemAdapter?
    ) {
        // With either argument null, convert returns early and leaves every view as a previous
        // bind set it.
        if (item == null || holder == null){
            return
        }
        holder.itemView.apply {
            val shadowLayout = findViewById<ShadowLayout>(R.id.shadowLayout)
            // No topMargin is passed, so the extension's default applies; the chat group binder
            // overrides it with -20f.
            shadowLayout.fixFirstItemMarginTop(position,isLastItem = item.mIsLastItem)
            findViewById<TextView>(R.id.tvPublisherName).text = item.user.nickName
            val tvPublisherHeader  = findViewById<CircleImageView>(R.id.tvPublisherHeader)
            tvPublisherHeader.setUrlAsCircle(item.user.avatar)
            findViewById<TextView>(R.id.tvQuestion).text = item.question
            findViewById<TextView>(R.id.tvAnswer).text = item.content
            // Called inside apply on itemView, so the whole card is the click target; it is
            // reattached on every bind, so the lambda captures the current item rather than one
            // from an earlier position.
            clickWithTrigger{
                RenleBexPointer.builder().addAction("qa_card_click").addP1(2).build().point()
                KzRouter.intentInterviewQuestionDetail(item.encQuestionId)
            }
        }
    }


}
