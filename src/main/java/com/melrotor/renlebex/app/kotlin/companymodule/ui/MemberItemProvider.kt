/*
 * Binds one group-chat member row: the avatar with a default portrait, the nickname, the work
 * description, the company relation label, and a tap to the member's home page when the member has
 * one. As an ItemConverter it renders into the layout from getItemLayoutId. convert does nothing
 * when either the data or the holder is null.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui

import android.text.TextUtils
import com.melrotor.renlebex.app.kotlin.companymodule.model.GroupChatUser
import app.multiitem.ItemConverter
import com.chad.library.adapter.base.BaseViewHolder
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.dp
import com.melrotor.renlebex.app.kotlin.common.ktx.loadUrlCropped
import com.melrotor.renlebex.app.kotlin.common.ktx.setOnThrottleClick
import com.melrotor.renlebex.app.kotlin.common.ktx.setTextOrDefault
import com.melrotor.renlebex.app.kotlin.common.ktx.setTextOrGone
import com.melrotor.renlebex.app.kotlin.common.ktx.setTextOrGoneDefault
import com.melrotor.renlebex.app.kotlin.common.router.AppRouter
import com.melrotor.renlebex.view.adapter.KZMultiItemAdapter
import kotlinx.android.synthetic.main.company_module_layout_chat_group_member_item.view.*

/**
 * 群成员
 */
class MemberItemProvider : ItemConverter<GroupChatUser> {

    override fun getItemLayoutId(): Int {
        return R.layout.company_module_layout_chat_group_member_item
    }

    override fun convert(data: GroupChatUser?, holder: BaseViewHolder?, position: Int, adapter: KZMultiItemAdapter?) {
        if (data != null && holder != null) {
            holder.itemView.apply {
                // 头像
                loadUrlCropped(ivMemberAvatar, data.avatar, R.drawable.default_user_common_portrait)
                // 姓名
                tvName.setTextOrGoneDefault(data.nickName)
                //限制最大宽度
                var width = 150
                // The work-description label narrows from 150dp to 90dp only when the nickname and
                // the work description are both longer than 8 characters and the relation is
                // non-empty. For example, a 10-character nickname, a 9-character description and a
                // relation give 90dp, while an 8-character nickname keeps 150dp.
                if ((data.nickName?.length ?: 0) > 8 && (data.workDesc?.length ?: 0) > 8 && !TextUtils.isEmpty(data.companyRelation)) {
                    width = 90
                }
                tvLabel.maxWidth = dp(width)
                tvLabel.setTextOrDefault(data.workDesc, "")
                // 标签
                tvRelationLabel.setTextOrGone(data.companyRelation)
                // Only members with a home page get a click handler here; a recycled row drops the
                // one an earlier member set.
                if (data.hasUserHomePage) {
                    setOnThrottleClick { AppRouter.openUserHome(data.userId) }
                } else {
                    setOnClickListener(null)
                }
            }
        }
    }
}
