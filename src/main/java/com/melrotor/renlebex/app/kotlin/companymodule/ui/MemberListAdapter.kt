/*
 * Binds each member row in the mention list: avatar, name, work description and an optional
 * relation label. Each row also gets a click that passes the member and the dialog to
 * MemberClickListener.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui

import android.text.TextUtils
import android.widget.ImageView
import android.widget.TextView
import com.melrotor.renlebex.app.kotlin.companymodule.model.GroupChatUser
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.othershe.nicedialog.BaseNiceDialog
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.DimenUtils
import com.melrotor.renlebex.app.kotlin.common.ktx.loadUrlCropped
import com.melrotor.renlebex.app.kotlin.common.ktx.setOnClick
import com.melrotor.renlebex.app.kotlin.common.ktx.setTextOrGone

class MemberListAdapter internal constructor(
    list: MutableList<GroupChatUser>?,
    private val activity: GroupChatActivity,
    private val dialog: BaseNiceDialog?,
) : BaseQuickAdapter<GroupChatUser, BaseViewHolder>(R.layout.findComment_member_at_item, list) {

    override fun convert(helper: BaseViewHolder, itemBean: GroupChatUser) {
        val ivMemberAvatar = helper.itemView.findViewById<ImageView>(R.id.ivMemberAvatar)
        ivMemberAvatar.loadUrlCropped(itemBean.avatar, R.drawable.default_avatar_img)

        // The label narrows to 90dp only when the name and the work description are both longer
        // than 8 characters and a relation is present. For example, a 9-character name, a
        // 10-character description and a relation give 90, while any shorter one gives 150. Null
        // strings count as length 0.
        val maxWidth = if ((itemBean.nickName?.length ?: 0) > 8
            && (itemBean.workDesc?.length ?: 0) > 8
            && !TextUtils.isEmpty(itemBean.companyRelation)
        ) {
            90
        } else {
            150
        }
        helper.itemView.findViewById<TextView>(R.id.tvLabel).maxWidth = DimenUtils.dpToPx(maxWidth)
        helper.itemView.findViewById<TextView>(R.id.tvName).text = itemBean.nickName
        helper.itemView.findViewById<TextView>(R.id.tvLabel).text = itemBean.workDesc
        val tvRelationLabel = helper.itemView.findViewById<TextView>(R.id.tvRelationLabel)
        tvRelationLabel.setTextOrGone(itemBean.companyRelation)

        // A new listener is made on each bind, so it holds this row's item.
        helper.itemView.setOnClick { MemberClickListener(activity, itemBean, dialog)(it) }
    }
}
