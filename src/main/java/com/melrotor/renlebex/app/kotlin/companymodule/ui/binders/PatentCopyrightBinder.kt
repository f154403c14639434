package com.melrotor.renlebex.app.kotlin.companymodule.ui.binders

import analytics.ActiveLogRequest
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseViewHolder
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.ktx.clickWithInterval
import com.melrotor.renlebex.app.kotlin.common.router.navigator
import com.melrotor.renlebex.view.adapter.KZMultiItemAdapter
import app.ui.extensions.setVisibleOrGone
import app.model.CompanyEventListResult
import app.model.RiskType
import app.multiitem.ItemConverter

// 专利/版权
class PatentCopyrightBinder(
    val source: String?,
    val contentId: Long
) : ItemConverter<CompanyEventListResult> {

    /**
     * The value is the binder-wide contentId, not an id from the tapped event, so every card bound
     * by one binder reports the same value.
     */
    private fun onDetailOpened() {
        ActiveLogRequest.builder()
            .event("timeline-content-detail-click")
            .value(contentId)
            .count(5)
            .build()
            .send()
    }

    override fun convert(
        t: CompanyEventListResult?,
        helper: BaseViewHolder,
        position: Int,
        adapter: KZMultiItemAdapter
    ) {
        t ?: return
        // setOnClickListener replaces the view's current listener, so each bind starts from a
        // listener that does nothing before a branch adds a tap action.
        helper.itemView.setOnClickListener(::onItemClick)
        if (t.ugcType == RiskType.PATENT.type) {
            val patentInfo = t.patentInfo
            // A missing patent record returns after the listener reset but before any text or
            // visibility is written.
            patentInfo ?: return

            // Rows one to three are filled and row three is shown; rows four and five receive the
            // default empty strings and stay hidden because their flags default to false. With an
            // applyDateStr of A, the title reads "A 专利".
            helper.bindFields(
                isArrowVisible = true,
                title = "${patentInfo.applyDateStr} 专利",
                desc1Pre = "专利名称",
                desc1 = patentInfo.title,
                desc2Pre = "专利类型",
                desc2 = patentInfo.kindCodeDesc,
                desc3Pre = "法律状态",
                desc3 = patentInfo.legalStatusDesc,
                desc3Visible = true
            )

            // The tap handler passes the patent record, the binder's contentId and source to the
            // detail page, then sends the analytics event.
            helper.itemView.clickWithInterval {
                navigator.openPatentDetail(patentInfo, contentId, source)
                onDetailOpened()
            }
        } else if (t.ugcType == RiskType.COPY_RIGHT.type) {
            val softWorksCopyRight = t.softCopyRight
            softWorksCopyRight ?: return
            helper.bindFields(
                isArrowVisible = false,
                title = "${softWorksCopyRight.registerDateStr} 作品著作权",
                desc1Pre = "作品名称",
                desc1 = softWorksCopyRight.name,
                desc2Pre = "登记号",
                desc2 = softWorksCopyRight.registerNum,
                desc3Pre = "首次发表日期",
                desc3 = softWorksCopyRight.publishDateStr,
                desc4Pre = "作品著作权人",
                desc4 = softWorksCopyRight.owner,
                desc3Visible = true,
                desc4Visible = true
            )
        }
    }

    /**
     * Does nothing; it serves only as the listener installed at the start of every bind.
     */
    private fun onItemClick(view: View) {}

    override fun getItemLayoutId(): Int = R.layout.item_company_event_common_binder

    /**
     * Every label and value view is written on each call, and unpassed fields default to empty
     * strings, so text left by the other event kind on a reused row is cleared. Only rows three to
     * five and the arrow change visibility here; rows one and two keep the visibility they already
     * have.
     */
    private fun BaseViewHolder.bindFields(
        isArrowVisible: Boolean = false,
        title: String = "",
        desc1Pre: String = "",
        desc1: String? = "",
        desc2Pre: String = "",
        desc2: String? = "",
        desc3Pre: String = "",
        desc3: String? = "",
        desc4Pre: String = "",
        desc4: String? = "",
        desc5Pre: String = "",
        desc5: String? = "",
        desc3Visible: Boolean = false,
        desc4Visible: Boolean = false,
        desc5Visible: Boolean = false
    ) {
        itemView.findViewById<ImageView>(R.id.ivArrow)?.setVisibleOrGone(isArrowVisible)
        itemView.findViewById<TextView>(R.id.tvTitle)?.text = title
        itemView.findViewById<TextView>(R.id.tvDesc1Pre)?.text = desc1Pre
        itemView.findViewById<TextView>(R.id.tvDesc1)?.text = desc1
        itemView.findViewById<TextView>(R.id.tvDesc2Pre)?.text = desc2Pre
        itemView.findViewById<TextView>(R.id.tvDesc2)?.text = desc2
        itemView.findViewById<TextView>(R.id.tvDesc3Pre)?.text = desc3Pre
        itemView.findViewById<TextView>(R.id.tvDesc3)?.text = desc3
        itemView.findViewById<TextView>(R.id.tvDesc4Pre)?.text = desc4Pre
        itemView.findViewById<TextView>(R.id.tvDesc4)?.text = desc4
        itemView.findViewById<TextView>(R.id.tvDesc5Pre)?.text = desc5Pre
        itemView.findViewById<TextView>(R.id.tvDesc5)?.text = desc5
        setDesc3Visible(desc3Visible)
        setDesc4Visible(desc4Visible)
        setDesc5Visible(desc5Visible)
    }

    /**
     * A row's label and value are switched together, so one is never shown without the other.
     */
    fun BaseViewHolder.setDesc3Visible(visible: Boolean) {
        itemView.findViewById<TextView>(R.id.tvDesc3Pre)?.setVisibleOrGone(visible)
        itemView.findViewById<TextView>(R.id.tvDesc3)?.setVisibleOrGone(visible)
    }

    fun BaseViewHolder.setDesc4Visible(visible: Boolean) {
        itemView.findViewById<TextView>(R.id.tvDesc4Pre)?.setVisibleOrGone(visible)
        itemView.findViewById<TextView>(R.id.tvDesc4)?.setVisibleOrGone(visible)
    }

    fun BaseViewHolder.setDesc5Visible(visible: Boolean) {
        itemView.findViewById<TextView>(R.id.tvDesc5Pre)?.setVisibleOrGone(visible)
        itemView.findViewById<TextView>(R.id.tvDesc5)?.setVisibleOrGone(visible)
    }
}
