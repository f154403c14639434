/*
 * Fills a generic multi-line text row with one court enforcement record and makes the row open
 * that record's detail page. The adapter takes the layout from getItemLayoutId and calls convert
 * for each position. convert writes five fixed captions and the record's values, then installs a
 * click handler that may ask the shared SubscribeGuideViewModel to show its guide, navigates, and
 * sends an analytics event.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui.binders

import analytics.ActiveLogRequest
import android.widget.TextView
import com.chad.library.adapter.base.BaseViewHolder
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.ktx.setTextOrHide
import com.melrotor.renlebex.app.kotlin.common.router.navigator
import com.melrotor.renlebex.app.kotlin.common.view.textview.clickspan.QMUISpanTouchFixTextView
import com.melrotor.renlebex.app.kotlin.companymodule.ui.SubscribeGuideViewModel
import com.melrotor.renlebex.app.utils.permission.PermissionUtils
import com.melrotor.renlebex.view.adapter.KZMultiItemAdapter
import app.ui.extensions.visibleView
import app.model.BreakPromiseInfo
import app.multiitem.ItemConverter

// 司法被执行人
class CaseExecutionBinder(
    private val source: String?,
    private val viewModel: SubscribeGuideViewModel
) : ItemConverter<BreakPromiseInfo> {


    override fun convert(
        info: BreakPromiseInfo?,
        helper: BaseViewHolder,
        position: Int,
        adapter: KZMultiItemAdapter
    ) {
        // A null item returns before anything is touched, so a reused row keeps the text and click
        // listener from its previous bind.
        info ?: return
        helper.itemView.findViewById<TextView>(R.id.tvTitle)?.setTextOrHide(info.caseNumber)

        // Captions are rewritten on every bind instead of relying on the layout, so a reused row
        // always shows these five for this item type.
        helper.itemView.findViewById<TextView>(R.id.tvDesc1Pre)?.text = "• 执行法院："
        helper.itemView.findViewById<TextView>(R.id.tvDesc2Pre)?.text = "• 执行依据文号："
        helper.itemView.findViewById<TextView>(R.id.tvDesc3Pre)?.text = "• 履行情况："
        helper.itemView.findViewById<TextView>(R.id.tvDesc4Pre)?.text = "• 立案日期："
        helper.itemView.findViewById<TextView>(R.id.tvDesc5Pre)?.text = "• 发布日期："
        // Only the fifth caption is made visible here; the other captions keep whatever visibility
        // they already have.
        helper.itemView.findViewById<TextView>(R.id.tvDesc5Pre)?.visibleView()

        helper.itemView.findViewById<TextView>(R.id.tvDesc1)?.setTextOrHide(info.executeCourt.toString())
        helper.itemView.findViewById<QMUISpanTouchFixTextView>(R.id.tvDesc2)
            ?.setTextOrHide(info.executeCaseNumber.toString())
        helper.itemView.findViewById<TextView>(R.id.tvDesc3)?.setTextOrHide(info.performance.toString())
        helper.itemView.findViewById<TextView>(R.id.tvDesc4)?.setTextOrHide(info.fileCaseDateStr.toString())
        helper.itemView.findViewById<TextView>(R.id.tvDesc5)?.setTextOrHide(info.publishDateStr.toString())
        // The listener captures this bind's info, and setOnClickListener replaces the view's
        // previous listener, so a reused row opens the item it currently shows.
        helper.itemView.setOnClickListener {
            // The guide is shown only when notifications are disabled.
            if (!PermissionUtils.isNotificationEnabled()) {
                viewModel.showGuideIfNeeded()
            }
            navigator.openBreakPromiseDetail(info, info.companyId, source)
            // One event per tap, valued with the record's companyId, is sent after navigation is
            // requested, whether or not the guide was shown.
            ActiveLogRequest.builder()
                .event("company-business-risk-card")
                .value(info.companyId)
                .count(1)
                .build()
                .send()
        }
    }

    override fun getItemLayoutId(): Int = R.layout.item_multy_line_text
}
