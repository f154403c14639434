/*
 * Fills a subscription-message row with the company logo, a highlighted title and extra info. The
 * row is tinted while the message is unread (status 0) and white once it is read. A tap does three
 * things in order. It logs an event picked by the binder's SubscribeMessageType. It marks the
 * message read in the bean and repaints the row. Then it routes by messageType: 0, 1, 3 and 4 open
 * the company detail on the interview tab, 2 opens the salary tab, and any other value dispatches
 * openUrl.
 */
package com.melrotor.renlebex.app.kotlin.messagemodule.ui

import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseViewHolder
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.analysis.RenleBexPointer
import com.melrotor.renlebex.app.kotlin.common.router.KzRouter
import com.melrotor.renlebex.app.kotlin.companymodule.ui.CompanyTabType
import com.melrotor.renlebex.app.module.webview.KZProtocolHelper
import com.melrotor.renlebex.view.adapter.KZMultiItemAdapter
import com.melrotor.renlebex.view.adapter.KZViewBinder
import com.melrotor.renlebex.view.image.FastImageView

class SubscribeMessageBinder(val type: SubscribeMessageType) :
    KZViewBinder<SubscribeMessageListBean> {

    override fun getItemLayoutId(): Int {
        return R.layout.subscribe_message_list_item
    }

    override fun convert(
        subscribeMessage: SubscribeMessageListBean?,
        holder: BaseViewHolder?,
        position: Int,
        adapter: KZMultiItemAdapter?
    ) {
        // If either the message or the holder is null, nothing is bound, and the row keeps its
        // earlier content.
        if (subscribeMessage == null || holder == null) {
            return
        }
        holder.itemView.apply {
            // The background is set on every bind, for read and unread alike, so a recycled row
            // never keeps the unread tint from an earlier message.
            findViewById<ConstraintLayout>(R.id.llSubscribeMessage).setBackgroundResource(
                if (subscribeMessage.status == 0) R.color.color_19FFDD8A else R.color.white
            )

            with(findViewById<FastImageView>(R.id.ivHeader)) {
                setUrl(
                    subscribeMessage.companyLogo
                )
            }

            with(findViewById<TextView>(R.id.tvTitle)) {
                text = subscribeMessage.getHighlightMessage()
            }

            with(findViewById<TextView>(R.id.tvDesc)) {
                text = subscribeMessage.extraInfo
            }

            with(findViewById<ConstraintLayout>(R.id.llSubscribeMessage)) {
                setOnClickListener {
                    when (type) {
                        SubscribeMessageType.COMPANY -> {
                            RenleBexPointer.builder().addAction("subscribe_info_company_tab_card_click")
                                .build()
                                .point()
                        }
                        SubscribeMessageType.TOPIC -> {
                            RenleBexPointer.builder().addAction("subscribe_info_topic_tab_card_click")
                                .build()
                                .point()
                        }
                        else -> {}
                    }
                    // The message flips to read only once. Later taps find status 1 and skip the
                    // repaint. The row turns white at once, without waiting for the list to rebind
                    // it.
                    if (subscribeMessage.status == 0) {
                        subscribeMessage.status = 1
                        findViewById<ConstraintLayout>(R.id.llSubscribeMessage).setBackgroundResource(
                            R.color.white
                        )
                    }
                    // Types 0, 1, 3 and 4 all use the four-argument overload with 0 and null. Type
                    // 2 uses the two-argument overload with the salary tab.
                    when (subscribeMessage.messageType) {
                        1, 0 -> {
                            KzRouter.intentCompanyDetail(subscribeMessage.companyId, 0, null, CompanyTabType.INTERVIEW.type)
                        }
                        2 -> {
                            KzRouter.intentCompanyDetail(subscribeMessage.companyId, CompanyTabType.SALARY.type)
                        }
                        4,3 -> {
                            KzRouter.intentCompanyDetail(subscribeMessage.companyId, 0, null, CompanyTabType.INTERVIEW.type)
                        }
                        else -> {
                            // Any messageType not listed above, such as 5, opens the message's
                            // openUrl instead of a company page.
                            KZProtocolHelper.dispatchTarget(subscribeMessage.openUrl)
                        }
                    }
                }
            }

        }
    }
}
