/*
 * Binds a recommended-topic item into a list row: user avatar, nickname, topic title, optional
 * description, follow count and a follow button. The followed state lives in two places: the
 * item's hasFollow flag and the button's tag. followStateView writes the tag, and the click
 * handler reads it back. A tap on the button requires login. Only the unfollowed state sends a
 * focus request through the shared FocusViewModel. After that request the item and the button both
 * switch to followed, and no path here unfollows. A tap anywhere on the row opens the topic's
 * interview-comment screen.
 */
package com.melrotor.renlebex.app.kotlin.topicmodule.view.binder

import com.blankj.utilcode.util.ColorUtils
import com.chad.library.adapter.base.BaseViewHolder
import com.coorchice.library.SuperTextView
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.ktx.setUrlAsCircle
import com.melrotor.renlebex.app.kotlin.common.ktx.textAndVisible
import com.melrotor.renlebex.app.kotlin.common.ktx.textDefaultValue
import com.melrotor.renlebex.app.kotlin.common.ktx.clickWithTrigger
import com.melrotor.renlebex.app.kotlin.common.ktx.clickWithTriggerLogin
import com.melrotor.renlebex.app.kotlin.common.router.KzRouter
import com.melrotor.renlebex.app.kotlin.common.viewmodel.FocusViewModel
import com.melrotor.renlebex.app.kotlin.topicmodule.model.bean.TopicRecommendBean
import com.melrotor.renlebex.utils.toast.T
import com.melrotor.renlebex.view.adapter.KZMultiItemAdapter
import com.melrotor.renlebex.view.adapter.KZViewBinder
import kotlinx.android.synthetic.main.topic_person_home_binder.view.*

class TopicFollowBinder(val mFocusViewModel: FocusViewModel) :
    KZViewBinder<TopicRecommendBean> {
    override fun getItemLayoutId() = R.layout.topic_person_home_binder

    override fun convert(
        item: TopicRecommendBean?,
        holder: BaseViewHolder?,
        position: Int,
        adapter: KZMultiItemAdapter?
    ) {
        // A null item or holder skips binding entirely, so the row keeps whatever it last showed.
        if (item == null || holder == null) {
            return
        }

        holder.itemView.apply {
            val avatar = item.user?.avatar
            ivUserAvatar.setUrlAsCircle(avatar, R.mipmap.ic_default_avatar)
            tvNickName.textDefaultValue(item.user?.nickName)
            tvTopicTitle.textDefaultValue(item.topicName)
            tvHint.textAndVisible(item.description)
            tvFollowCount.textDefaultValue("已有${item.followNum}人关注")
            // This runs on every bind, which resets the tag for the current item. Without it, a
            // recycled row would carry the previous item's followed state into the click handler.
            if (item.hasFollow){
                followStateView(true,stvFollow)
            }else{
                followStateView(false,stvFollow)
            }
            stvFollow.clickWithTriggerLogin("登录后关注") {
                // a missing tag counts as already followed
                val follow: Boolean = (stvFollow.tag ?: true) as Boolean
                if (!follow){
                    // Here follow is false, so !follow passes true and the call is always a follow
                    // request.
                    mFocusViewModel.focus(0, 8, !follow, encId = item.encTopicId)
                    // Updating the bean matters because convert redraws the button from hasFollow.
                    // Without it, a row scrolled away and back would show as unfollowed again.
                    item.hasFollow = true
                    followStateView(!follow,stvFollow)
                    T.ss("关注成功")
                }
            }
            clickWithTrigger {
                KzRouter.intentTopicInterViewComment(0, item.encTopicId)
            }
        }
    }

    // Sets the style and stores the state in the tag, where true means followed (grey) and false
    // means not followed (green).
    private fun followStateView(follow:Boolean,stvFollow:SuperTextView){
        if (follow){
            stvFollow.setStrokeColor(ColorUtils.getColor(R.color.color_C7C7C7))
            stvFollow.setTextColor(ColorUtils.getColor(R.color.color_C7C7C7))
            stvFollow.text = "已关注"
            stvFollow.tag = true
        }else{
            stvFollow.setStrokeColor(ColorUtils.getColor(R.color.color_12C19E))
            stvFollow.setTextColor(ColorUtils.getColor(R.color.color_00A382))
            stvFollow.text = "关注话题"
            stvFollow.tag = false
        }
    }
}
