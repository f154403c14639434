/*
 * Binds a question-and-answer card using the same layout and fields as the plain question card. It
 * adds a status label that is visible only when the question has been deleted. A throttled tap
 * always logs a click with p = 1. Navigation to the question detail happens only while the
 * question still exists, so tapping a card whose question was deleted records the click and stays
 * on the list.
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
import app.multiitem.ItemConverter
import app.ui.extensions.setVisibleOrGone
import com.melrotor.renlebex.view.adapter.KZMultiItemAdapter
import com.melrotor.renlebex.view.image.CircleImageView

/**
 * 问答卡片Binder，问题已删除时显示状态
 */
class StatusQuestionCardBinder : ItemConverter<UserPublishAnswerItem> {
    override fun getItemLayoutId() = R.layout.other_user_publish_answer_item

    override fun convert(
        item: UserPublishAnswerItem?,
        helper: BaseViewHolder?,
        position: Int,
        adapter: KZMultiItemAdapter?
    ) {
        // A null item or holder ends binding early, so the row keeps its previous content.
        if (item == null || helper == null) return

        val view = helper.itemView
        val shadowLayout = view.findViewById<ShadowLayout>(R.id.shadowLayout)
        shadowLayout.applyShadowOffset(
            position, bottom = item.mIsLastItem
        )

        view.findViewById<TextView>(R.id.tvPublisherName).text = item.user.nickName

        view.findViewById<CircleImageView>(R.id.tvPublisherHeader).loadUrlCropped(item.user.avatar)

        view.findViewById<TextView>(R.id.tvQuestion).text = item.question

        view.findViewById<TextView>(R.id.tvAnswer).text = item.content

        val tvStatus = view.findViewById<TextView>(R.id.tvStatus)
        // The label is set on every bind, shown when hasDeleteQuestion is true and gone when it is
        // false, so a reused row does not keep a previous item's state.
        tvStatus.setVisibleOrGone(item.hasDeleteQuestion)

        view.clickWithInterval {
            ActiveLogRequest.builder()
                .action("qa_card_click")
                .p(1)
                .build()
                .send()
            // For a deleted question there is no detail screen to open, so the tap ends after
            // logging.
            if (!item.hasDeleteQuestion) {
                Navigator.openInterviewQuestionDetail(item.encQuestionId)
            }
        }
    }
}
