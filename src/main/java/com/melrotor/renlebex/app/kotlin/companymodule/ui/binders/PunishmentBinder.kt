/*
 * Fills the shared risk-item row layout with one administrative penalty record. The document
 * number becomes the title, four fields get fixed bullet-prefixed labels written inline instead of
 * taken from resources, and the fifth label and value are hidden. Clicking the whole row may first
 * ask the view model to show a guide, then opens the penalty detail page and sends a log.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui.binders

import android.widget.TextView
import app.model.AdminPenaliseBean
import app.multiitem.ItemConverter
import app.ui.extensions.goneView
import analytics.ActiveLogRequest
import com.chad.library.adapter.base.BaseViewHolder
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.ktx.setTextOrGone
import com.melrotor.renlebex.app.kotlin.common.ktx.setTextOrHide
import com.melrotor.renlebex.app.kotlin.common.router.RouteNavigator
import com.melrotor.renlebex.app.kotlin.common.view.textview.clickspan.QMUISpanTouchFixTextView
import com.melrotor.renlebex.app.kotlin.companymodule.ui.SubscribeGuideViewModel
import com.melrotor.renlebex.app.utils.permission.PermissionUtils
import com.melrotor.renlebex.view.adapter.KZMultiItemAdapter

class PunishmentBinder internal constructor(
    private val title: String?,
    private val viewModel: SubscribeGuideViewModel
) : ItemConverter<AdminPenaliseBean?> {
    override fun convert(
        item: AdminPenaliseBean?,
        helper: BaseViewHolder,
        position: Int,
        adapter: KZMultiItemAdapter
    ) {
        // A null item returns before any view or listener is set, so the row keeps its earlier
        // content and click action.
        if (item == null) {
            return
        }
        helper.itemView.findViewById<TextView?>(R.id.tvTitle)?.run {
            // Only the title uses setTextOrGone; the values below use setTextOrHide.
            setTextOrGone(text = item.determineDocumentNumber)
        }
        helper.itemView.findViewById<TextView?>(R.id.tvDesc1Pre)?.run {
            text = "\u2022 处罚事由："
        }
        helper.itemView.findViewById<TextView?>(R.id.tvDesc2Pre)?.run {
            text = "\u2022 处罚结果："
        }
        helper.itemView.findViewById<TextView?>(R.id.tvDesc3Pre)?.run {
            text = "\u2022 处罚单位："
        }
        helper.itemView.findViewById<TextView?>(R.id.tvDesc4Pre)?.run {
            text = "\u2022 处罚日期："
        }
        helper.itemView.findViewById<TextView?>(R.id.tvDesc1)?.run {
            setTextOrHide(text = item.violationsType)
        }
        helper.itemView.findViewById<QMUISpanTouchFixTextView?>(R.id.tvDesc2)?.run {
            setTextOrHide(text = item.punishContent)
        }
        helper.itemView.findViewById<TextView?>(R.id.tvDesc3)?.run {
            setTextOrHide(text = item.decisionOffice)
        }
        helper.itemView.findViewById<TextView?>(R.id.tvDesc4)?.run {
            setTextOrHide(text = item.punishDecisionDateStr)
        }
        // Slot 5 is hidden because a penalty record fills only four fields.
        helper.itemView.findViewById<TextView?>(R.id.tvDesc5Pre)?.run {
            goneView()
        }
        helper.itemView.findViewById<TextView?>(R.id.tvDesc5)?.run {
            goneView()
        }
        // The view model is told of the click only when notifications are disabled. Navigation and
        // logging happen on every click.
        helper.itemView.setOnClickListener { view ->
            if (!PermissionUtils.isNotificationEnabled()) {
                // Whether a guide actually appears is left to showGuideIfNeeded.
                this.viewModel.showGuideIfNeeded()
            }
            // The listener captures this bind's item and is replaced on each bind, so a recycled
            // row opens its current record.
            RouteNavigator.openPunishmentDetail(item, item.companyId, item.encCompanyId)
            // Module 3 tags these risk-card clicks.
            ActiveLogRequest.builder().action("company-business-risk-card").companyId(item.companyId)
                .module(3).build().send()
        }
    }

    override fun getItemLayoutId(): Int {
        return R.layout.component_item_risk_layout
    }

}
