/*
 * Binds each GuruInfo row of a ranked list into the all_guru_item layout: convert hands every row
 * to bindItem, which fills the avatar and text fields and sets a click handler on the user info
 * area. A tap there first records a tracking event with the row's user id, then opens that user's
 * personal page.
 */
package com.melrotor.renlebex.app.module.adapter

import android.widget.RelativeLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.view.CircleAvatarView
import com.melrotor.renlebex.app.module.activity.personal.PersonalPageLauncher
import com.melrotor.renlebex.app.network.tracking.ActionTracker
import com.melrotor.renlebex.app.network.result.GuruInfo

/**
 * 老鸟榜单
 */
class AllGuruAdapter : BaseQuickAdapter<GuruInfo, BaseViewHolder>(R.layout.all_guru_item) {
    /**
     * Called for each bound row; rows are recycled, so every field is set again here instead of
     * being kept from an earlier item.
     */
    override fun convert(helper: BaseViewHolder, item: GuruInfo) {
        bindItem(helper, item)
    }

    protected fun bindItem(helper: BaseViewHolder, guruInfo: GuruInfo) {
        helper.itemView.findViewById<CircleAvatarView>(R.id.ivHeader).loadAvatar(guruInfo.tiny, guruInfo.vImg, null)
        val tvUserName = helper.itemView.findViewById<TextView>(R.id.tvUserName)
        tvUserName.text = guruInfo.name
        val tvPosition = helper.itemView.findViewById<TextView>(R.id.tvPosition)
        tvPosition.text = guruInfo.tag
        val tvDesc = helper.itemView.findViewById<TextView>(R.id.tvDesc)
        tvDesc.text = guruInfo.workEmphasisDesc
        val tvHelpCount = helper.itemView.findViewById<TextView>(R.id.tvHelpCount)
        tvHelpCount.text = guruInfo.rankingDesc
        val tvChatPrice = helper.itemView.findViewById<TextView>(R.id.tvChatPrice)
        tvChatPrice.text = guruInfo.chatPriceDesc
        // The listener captures this row's guruInfo, and rebinding a recycled row replaces it, so
        // a tap uses the item currently shown.
        helper.itemView.findViewById<RelativeLayout>(R.id.llUserInfo).setOnClickListener {
            ActionTracker.track(128, null, guruInfo.userId, null, null)
            PersonalPageLauncher.launch(guruInfo.userId, guruInfo.auth)
        }

    }
}
