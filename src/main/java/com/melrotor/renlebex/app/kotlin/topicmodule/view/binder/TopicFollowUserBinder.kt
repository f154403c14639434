/*
 * Binds one recommended-topic row inside a KZMultiItemAdapter list: poster avatar and nickname,
 * topic title, description, follower count and a follow button. updateFollowButton sets the
 * button's look and stores the follow state as a Boolean view tag, and the click handler reads
 * that tag back to decide whether to act. A follow goes through the supplied FollowViewModel,
 * marks the bean as followed and redraws the button at once. Tapping elsewhere on the card opens
 * the topic's comment page.
 */
package com.melrotor.renlebex.app.kotlin.topicmodule.view.binder

import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.ColorUtils
import com.chad.library.adapter.base.BaseViewHolder
import com.coorchice.library.SuperTextView
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.ktx.loadUrlCropped
import com.melrotor.renlebex.app.kotlin.common.ktx.onClick
import com.melrotor.renlebex.app.kotlin.common.ktx.setClickAfterLogin
import com.melrotor.renlebex.app.kotlin.common.ktx.setTextOrDefault
import com.melrotor.renlebex.app.kotlin.common.ktx.setTextOrGone
import com.melrotor.renlebex.app.kotlin.common.router.AppRouter
import com.melrotor.renlebex.app.kotlin.common.viewmodel.FollowViewModel
import com.melrotor.renlebex.view.adapter.KZMultiItemAdapter
import app.multiitem.ItemConverter
import app.toast.TextMessageHolder as ToastHelper
import com.melrotor.renlebex.app.kotlin.topicmodule.model.bean.TopicRecommendBean as TopicRecommendItem

class TopicFollowUserBinder(
    val mFocusViewModel: FollowViewModel
) : ItemConverter<TopicRecommendItem> {

    override fun convert(
        data: TopicRecommendItem?,
        helper: BaseViewHolder?,
        position: Int,
        adapter: KZMultiItemAdapter?
    ) {
        // Null data or holder leaves the row untouched.
        if (data != null && helper != null) {
            helper.run {
                itemView.findViewById<ImageView>(R.id.ivUserAvatar)
                    .loadUrlCropped(data.user?.avatar, R.drawable.default_head)
                itemView.findViewById<TextView>(R.id.tvNickName).setTextOrDefault(data.user?.nickName)
                itemView.findViewById<TextView>(R.id.tvTopicTitle).setTextOrDefault(data.topicName)
                itemView.findViewById<TextView>(R.id.tvHint).setTextOrGone(data.description)
                itemView.findViewById<TextView>(R.id.tvFollowCount)
                    .setTextOrDefault("已有${data.followNum}人关注")
                // Both branches hand data.hasFollow to updateFollowButton, which also resets the
                // tag the click handler reads.
                if (data.hasFollow) {
                    updateFollowButton(
                        true,
                        itemView.findViewById<SuperTextView>(R.id.stvFollow)
                    )
                } else {
                    updateFollowButton(
                        false,
                        itemView.findViewById<SuperTextView>(R.id.stvFollow)
                    )
                }

                itemView.findViewById<SuperTextView>(R.id.stvFollow).setClickAfterLogin("登录后关注") {
                    // A missing tag counts as followed, so a click before updateFollowButton has
                    // run does nothing.
                    val isFollowed = (itemView.findViewById<SuperTextView>(R.id.stvFollow).tag ?: true) as Boolean
                    if (!isFollowed) {
                        // Passes 0L and 8 positionally, a follow flag that is always true here,
                        // and encTopicId as encOriginId.
                        mFocusViewModel.requestFollow(
                            0L,
                            8,
                            !isFollowed,
                            encOriginId = data.encTopicId
                        )
                        // Bean, button and toast are updated right after the request call without
                        // reading its result, so a rebound row stays followed.
                        data.hasFollow = true
                        updateFollowButton(
                            !isFollowed,
                            itemView.findViewById<SuperTextView>(R.id.stvFollow)
                        )
                        ToastHelper.showToast("关注成功")
                    }
                }

                // Card taps pass 0L and the row's encTopicId to openTopicInterviewComment.
                itemView.onClick {
                    AppRouter.openTopicInterviewComment(0L, data.encTopicId)
                }
            }
        }
    }

    override fun getItemLayoutId(): Int = R.layout.item_topic_follow_layout

    /**
     * For example isFollow=false gives a blue stroke and text, the unfollowed label and tag false,
     * so the next click follows.
     */
    private fun updateFollowButton(isFollow: Boolean, superTextView: SuperTextView) {
        if (isFollow) {
            superTextView.setStrokeColor(
                ColorUtils.getColor(R.color.color_BCBCBC)
            )
            superTextView.setTextColor(
                ColorUtils.getColor(R.color.color_BCBCBC)
            )
            superTextView.text = "已关注"
            superTextView.tag = true
        } else {
            superTextView.setStrokeColor(
                ColorUtils.getColor(R.color.btn_blue)
            )
            superTextView.setTextColor(
                ColorUtils.getColor(R.color.text_primary_blue)
            )
            superTextView.text = "关注话题"
            superTextView.tag = false
        }
    }
}
