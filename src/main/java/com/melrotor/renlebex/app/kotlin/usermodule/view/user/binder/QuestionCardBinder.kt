/*
 * Binds a question-and-answer card on another user's publish list. It fills the publisher's name
 * and avatar, the question and the answer from the item. It sets the shadow offset from the row's
 * position and whether the item is the last one. A throttled tap logs a click with p = 2 and then
 * opens the question detail screen.
 */
package com.melrotor.renlebex.app.kotlin.usermodule.view.user.binder

import android.widget.TextView
import com.chad.library.adapter.base.BaseViewHolder
import analytics.ActiveLogRequest
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.usermodule.bean.UserPublishAnswerItemBean as UserPublishAnswerItem
import com.melrotor.renlebex.app.kotlin.common.ktx.applyShadowOffset
import com.melrotor.renlebex.app.kotlin.common.ktx.clickWithInterval
import com.melrotor.renlebex.app.kotlin.common.ktx.loadUrlCropped
import com.melrotor.renlebex.app.kotlin.common.router.Navigator
import com.melrotor.renlebex.app.kotlin.common.view.shadowlayout.ShadowLayout
import com.melrotor.renlebex.app.kotlin.usermodule.view.user.OtherUserPublishViewModel
import app.multiitem.ItemConverter
import com.melrotor.renlebex.view.adapter.KZMultiItemAdapter
import com.melrotor.renlebex.view.image.CircleImageView

/**
 * 问答卡片Binder
 */
class QuestionCardBinder constructor(
    private val owner: OtherUserPublishViewModel?
) : ItemConverter<UserPublishAnswerItem> {
    override fun getItemLayoutId() = R.layout.other_user_publish_answer_item

    override fun convert(
        item: UserPublishAnswerItem?,
        helper: BaseViewHolder?,
        position: Int,
        adapter: KZMultiItemAdapter?
    ) {
        // Nothing is bound when either the item or the holder is null, so the row keeps whatever
        // it showed before.
        if (item == null || helper == null) return

        val view = helper.itemView
        val shadowLayout = view.findViewById<ShadowLayout>(R.id.shadowLayout)
        // The offset depends on the list position, and the last item gets bottom spacing through
        // mIsLastItem.
        shadowLayout.applyShadowOffset(
            position, bottom = item.mIsLastItem
        )

        view.findViewById<TextView>(R.id.tvPublisherName).text = item.user.nickName

        view.findViewById<CircleImageView>(R.id.tvPublisherHeader).loadUrlCropped(item.user.avatar)

        view.findViewById<TextView>(R.id.tvQuestion).text = item.question

        view.findViewById<TextView>(R.id.tvAnswer).text = item.content

        // Taps are rate-limited by clickWithInterval. The log is sent before navigation, so every
        // accepted tap is recorded.
        view.clickWithInterval {
            ActiveLogRequest.builder()
                .action("qa_card_click")
                .p(2)
                .build()
                .send()
            Navigator.openInterviewQuestionDetail(item.encQuestionId)
        }
    }

}
