/*
 * Binds one group member row: an avatar with a default image, the nickname, a width-limited work
 * description and a relation label. The row opens the member's home page only if they have one.
 * Rows are recycled, so each convert call sets the label width and the click state again rather
 * than relying on earlier values.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui

import android.text.TextUtils
import com.chad.library.adapter.base.BaseViewHolder
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.ktx.clickWithTrigger
import com.melrotor.renlebex.app.kotlin.common.ktx.setUrlAsCircle
import com.melrotor.renlebex.app.kotlin.common.ktx.textAndVisible
import com.melrotor.renlebex.app.kotlin.common.ktx.textDefaultValue
import com.melrotor.renlebex.app.kotlin.common.dp2px
import com.melrotor.renlebex.app.kotlin.common.router.KzRouter
import com.melrotor.renlebex.app.kotlin.companymodule.model.GroupChatUser
import com.melrotor.renlebex.view.adapter.KZMultiItemAdapter
import com.melrotor.renlebex.view.adapter.KZViewBinder
import kotlinx.android.synthetic.main.group_chat_member_item.view.*

/** The member row binder under the name the member screen registers it by. */
typealias MemberItemProvider = GroupChatMemberBinder

class GroupChatMemberBinder: KZViewBinder<GroupChatUser> {

    override fun getItemLayoutId(): Int {
        return R.layout.group_chat_member_item
    }

    override fun convert(
        item: GroupChatUser?,
        holder: BaseViewHolder?,
        position: Int,
        adapter: KZMultiItemAdapter
    ) {
        if (item != null && holder != null) {
            val root = holder.itemView
            root.ivMemberAvatar.setUrlAsCircle(item.avatar, R.mipmap.ic_default_avatar)
            root.tvName.textDefaultValue(item.nickName)
            // Only long rows get the narrow width. For example, a 9-character nickname, a
            // 10-character workDesc and a non-empty companyRelation give 90dp, leaving room for
            // the relation label. If any of the three fails, such as an 8-character nickname, the
            // width is 150dp. A null text counts as length 0.
            val maxWidth = if ((item.nickName?.length ?: 0) > 8 && (item.workDesc?.length ?: 0) > 8 && !TextUtils.isEmpty(item.companyRelation)) {
                90
            } else {
                150
            }
            // The width is set on every bind, so a recycled row never keeps the width chosen for
            // another member.
            root.tvLabel.maxWidth = dp2px(maxWidth)
            root.tvLabel.textDefaultValue(item.workDesc, "")
            root.tvRelationLabel.textAndVisible(item.companyRelation)
            // The else branch removes the listener and the clickable state, so a recycled row that
            // belonged to a member with a home page is not left tappable.
            if (item.hasUserHomePage) {
                root.clickWithTrigger {
                    KzRouter.intentOtherUserHomePage(item.userId)
                }
            } else {
                root.setOnClickListener(null)
                root.isClickable = false
            }
        }
    }

}
