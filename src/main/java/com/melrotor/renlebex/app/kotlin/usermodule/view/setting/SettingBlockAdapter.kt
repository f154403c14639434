/*
 * Binds each group of setting rows to one card in a list. A null or empty group hides the whole
 * item and sets a small shadow limit. A non-empty group shows the card with a larger shadow,
 * shifts the shadow by the item's position, and hands a copy of the rows to the inner
 * SettingBlockView.
 */
package com.melrotor.renlebex.app.kotlin.usermodule.view.setting

import app.interview.UserPageBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.dp
import com.melrotor.renlebex.app.kotlin.common.ktx.applyShadowOffset
import com.melrotor.renlebex.app.kotlin.common.view.shadowlayout.ShadowLayout
import app.ui.extensions.goneView
import app.ui.extensions.visibleView
import app.util3.ListUtils

class SettingBlockAdapter : BaseQuickAdapter<List<UserPageBean>, BaseViewHolder>(R.layout.user_layout_item_of_setting_block) {

    override fun convert(holder: BaseViewHolder, item: List<UserPageBean>?) {
        // The early return below is what makes the later item!! non-null.
        if (ListUtils.isNullOrEmpty(item)) {
            holder.itemView.findViewById<ShadowLayout>(R.id.shadowLayout)
                    .setmShadowLimit(5.dp)
            holder.itemView.goneView()
            return
        }
        holder.itemView.visibleView()
        holder.itemView.findViewById<ShadowLayout>(R.id.shadowLayout)
                .setmShadowLimit(20.dp)

        // The offset is derived from adapterPosition, so it can differ from card to card.
        holder.itemView.findViewById<ShadowLayout>(R.id.shadowLayout)
                .applyShadowOffset(holder.adapterPosition, after = -20f, horizontal = false)

        // toList passes a fresh list, so the view's adapter never shares this item's list.
        holder.itemView.findViewById<SettingBlockView>(R.id.lvSetting).updateData(item!!.toList())

    }
}
