/*
 * Binds each GuruInfo in the list to an all_guru_item row, filling an avatar and five text fields
 * from the item. Tapping the row's user-info area logs a tracking event and then opens that guru's
 * personal page. The listener uses the guru captured when the row was bound.
 */
package com.melrotor.renlebex.app.kotlin.usermodule.view.adapter

import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.view.CircleAvatarView
import com.melrotor.renlebex.app.kotlin.usermodule.model.GuruInfo
import com.melrotor.renlebex.app.module.activity.personal.PersonalPageNavigator
import com.melrotor.renlebex.app.network.tracking.ActionTracker

class AllGuruAdapter : BaseQuickAdapter<GuruInfo, BaseViewHolder>(R.layout.all_guru_item){
    override fun convert(helper: BaseViewHolder, item: GuruInfo?) {
        convertGuru(helper, item)
    }

    protected fun convertGuru(helper: BaseViewHolder, guru: GuruInfo?) {
        // A null item binds nothing, so a recycled row keeps whatever it showed before.
        if (guru != null) {
            helper.itemView.findViewById<CircleAvatarView>(R.id.ivHeader).setAvatar(
                    guru.tiny, guru.vImg, null)
            helper.itemView.findViewById<TextView>(R.id.tvUserName).text = guru.name
            helper.itemView.findViewById<TextView>(R.id.tvPosition).text = guru.tag
            helper.itemView.findViewById<TextView>(R.id.tvDesc).text = guru.workEmphasisDesc
            helper.itemView.findViewById<TextView>(R.id.tvHelpCount).text = guru.rankingDesc
            helper.itemView.findViewById<TextView>(R.id.tvChatPrice).text = guru.chatPriceDesc
            // A new listener is attached on every bind and replaces the one from the row's
            // previous item, so a tap always acts on the guru now shown.
            helper.itemView.findViewById<RelativeLayout>(R.id.llUserInfo).setOnClickListener(
                    GuruItemClickListener(helper, guru))
        }
    }
    private class GuruItemClickListener(var holder: BaseViewHolder, var guru: GuruInfo): View.OnClickListener {
        override fun onClick(v: View?) {
            // The tracking event is logged before navigation, and both calls use the same userId.
            ActionTracker.track(128, null, guru.userId, null, null)
            PersonalPageNavigator.openPersonalPage(guru.userId, guru.auth)
        }
    }
}
