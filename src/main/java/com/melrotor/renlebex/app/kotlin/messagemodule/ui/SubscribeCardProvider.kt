/*
 * Binds one subscription-message card for a given channel. Unread cards (status 0) get their own
 * background, and the title comes from the item's highlighted message. A tap logs a
 * channel-specific event, but only for TOPIC and COMPANY. It then marks the card read in place and
 * opens a company detail tab or the item's link, chosen by message type.
 */
package com.melrotor.renlebex.app.kotlin.messagemodule.ui

import analytics.ActiveLogRequest
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseViewHolder
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.router.Navigator
import com.melrotor.renlebex.app.kotlin.companymodule.ui.CompanyModuleType
import com.melrotor.renlebex.view.adapter.KZMultiItemAdapter
import com.melrotor.renlebex.view.image.FastImageView
import app.multiitem.ItemConverter
import app.push.PushRouter

/**
 * Each provider instance has a fixed channel, so every card bound by one instance logs the same
 * channel's event.
 */
class SubscribeCardProvider(private val type: MessageChannel) :
    ItemConverter<SubscribeMessageListBean> {

    override fun getItemLayoutId(): Int {
        return R.layout.item_subscribe_card
    }

    override fun convert(
        item: SubscribeMessageListBean?,
        helper: BaseViewHolder?,
        position: Int,
        adapter: KZMultiItemAdapter?
    ) {
        if (item == null || helper == null) {
            return
        }
        val itemView: View = helper.itemView
        // Status 0 selects the unread color, and any other status selects the read one.
        itemView.findViewById<ConstraintLayout>(R.id.llSubscribeMessage).setBackgroundResource(if (item.status == 0) R.color._ffffff else R.color.white_bg)
        itemView.findViewById<FastImageView>(R.id.ivHeader).setUrl(item.companyLogo)
        itemView.findViewById<TextView>(R.id.tvTitle).text = item.getHighlightMessage()
        itemView.findViewById<TextView>(R.id.tvDesc).text = item.extraInfo

        itemView.findViewById<ConstraintLayout>(R.id.llSubscribeMessage).setOnClickListener { view ->
            when (type) {
                MessageChannel.TOPIC -> ActiveLogRequest.builder()
                    .action("subscribe_info_topic_tab_card_click")
                    .build()
                    .send()
                MessageChannel.COMPANY -> ActiveLogRequest.builder()
                    .action("subscribe_info_company_tab_card_click")
                    .build()
                    .send()
                else -> {}
            }
            // Only the first tap on an unread card changes its state. No adapter rebind is
            // requested here, so the background is set directly.
            if (item.status == 0) {
                item.status = 1
                itemView.findViewById<ConstraintLayout>(R.id.llSubscribeMessage).setBackgroundResource(R.color.white_bg)
            }
            // Types 0, 1, 3 and 4 open the company detail on the interview tab, and type 2 opens
            // it on the salary tab. Any other type falls back to openUrl through the push router.
            when (item.messageType) {
                0, 1, 3, 4 -> Navigator.openCompanyDetail(
                    item.companyId,
                    interviewTabType = CompanyModuleType.INTERVIEW.type
                )
                2 -> Navigator.openCompanyDetail(
                    item.companyId,
                    CompanyModuleType.SALARY.type
                )
                else -> PushRouter.handleScheme(item.openUrl)
            }

        }
    }
}
