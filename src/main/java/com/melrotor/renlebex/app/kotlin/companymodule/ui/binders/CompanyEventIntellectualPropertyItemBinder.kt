package com.melrotor.renlebex.app.kotlin.companymodule.ui.binders

import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseViewHolder
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.analysis.RenleBexPointer
import com.melrotor.renlebex.app.kotlin.common.ktx.clickWithTrigger
import com.melrotor.renlebex.app.kotlin.common.router.KzRouter
import com.melrotor.renlebex.app.kotlin.companymodule.model.CompanyEventListItemType
import com.melrotor.renlebex.app.kotlin.companymodule.model.CompanyEventListResult
import com.melrotor.renlebex.utils.view.visible
import com.melrotor.renlebex.view.adapter.KZMultiItemAdapter
import com.melrotor.renlebex.view.adapter.KZViewBinder

/**
 * 知识产权
 */
class CompanyEventIntellectualPropertyItemBinder constructor(
    var outEncCompanyId: String? = "",
    var outCompanyId: Long = 0
) : KZViewBinder<CompanyEventListResult> {
    override fun convert(
        netResult: CompanyEventListResult?,
        helper: BaseViewHolder,
        position: Int,
        adapter: KZMultiItemAdapter
    ) {
        if (netResult == null) {
            return
        }
        // Reset any click handler left from a previous bind of this view
        helper.itemView.setOnClickListener {

        }
        val ugcType = netResult.ugcType
        // Patent rows fill three description lines (name, kind and legal status) and hide lines
        // four and five; the title is applyDateStr followed by the patent label.
        if (ugcType == CompanyEventListItemType.PATENT.type) {
            val patentInfo = netResult.patentInfo
            if (patentInfo != null) {
                helper.updateItemData(
                    showArrow = true,
                    title = "${patentInfo.applyDateStr} 专利",
                    desc1Pre = "专利名称",
                    desc1 = patentInfo.title,
                    desc2Pre = "专利类型",
                    desc2 = patentInfo.kindCodeDesc,
                    desc3Pre = "法律状态",
                    desc3 = patentInfo.legalStatusDesc,
                    visible3 = true,
                    visible4 = false,
                    visible5 = false
                )
                // The listener captures this item's patentInfo, so a click opens the patent that
                // was bound last and passes both outer company ids along.
                helper.itemView.clickWithTrigger {
                    KzRouter.intentPatentDetail(
                        patentInfo,
                        outCompanyId,
                        outEncCompanyId

                    )
                    pointClick()
                }
            }
        } else if (ugcType == CompanyEventListItemType.COPY_RIGHT.type) {
            val softCopyRight = netResult.softCopyRight
            if (softCopyRight != null) {
                helper.updateItemData(
                    showArrow = false,
                    title = "${softCopyRight.registerDateStr} 作品著作权",
                    desc1Pre = "作品名称",
                    desc1 = softCopyRight.name,
                    desc2Pre = "登记号",
                    desc2 = softCopyRight.registerNum,
                    desc3Pre = "首次发表日期",
                    desc3 = softCopyRight.publishDateStr,
                    desc4Pre = "作品著作权人",
                    desc4 = softCopyRight.owner,
                    visible3 = true,
                    visible4 = true,
                    visible5 = false
                )
            }
        }
    }


    /**
     * Both branches share this layout, and updateItemData toggles the arrow and lines three to
     * five for each item.
     */
    override fun getItemLayoutId(): Int {
        return R.layout.item_company_event_common_binder
    }

    /**
     * Logs the timeline detail-click event with the company id as P1 and 5 as P2; the interview
     * and news binders send the same action with 6 and 2.
     */
    private fun pointClick() {
        RenleBexPointer.builder()
            .addAction("timeline-content-detail-click")
            .addP1(outCompanyId)
            .addP2(5)
            .build().point()
    }

    /**
     * Every text view is written on each call, so any argument left at its default empty string
     * clears that slot rather than keeping text from an earlier bind. Views missing from the
     * layout are skipped by the safe calls.
     */
    private fun BaseViewHolder.updateItemData(
        showArrow: Boolean = false,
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
        desc5: String = "",
        visible3: Boolean = false,
        visible4: Boolean = false,
        visible5: Boolean = false
    ) {
        this.itemView.findViewById<ImageView>(R.id.ivArrow)?.visible(showArrow)
        this.itemView.findViewById<TextView>(R.id.tvTitle)?.text = title
        this.itemView.findViewById<TextView>(R.id.tvDesc1Pre)?.text = desc1Pre
        this.itemView.findViewById<TextView>(R.id.tvDesc1)?.text = desc1
        this.itemView.findViewById<TextView>(R.id.tvDesc2Pre)?.text = desc2Pre
        this.itemView.findViewById<TextView>(R.id.tvDesc2)?.text = desc2
        this.itemView.findViewById<TextView>(R.id.tvDesc3Pre)?.text = desc3Pre
        this.itemView.findViewById<TextView>(R.id.tvDesc3)?.text = desc3
        this.itemView.findViewById<TextView>(R.id.tvDesc4Pre)?.text = desc4Pre
        this.itemView.findViewById<TextView>(R.id.tvDesc4)?.text = desc4
        this.itemView.findViewById<TextView>(R.id.tvDesc5Pre)?.text = desc5Pre
        this.itemView.findViewById<TextView>(R.id.tvDesc5)?.text = desc5
        // Visibility is applied after the texts, with each label and its value switched together;
        // lines one and two have no toggle and are never hidden here.
        visible3(visible3)
        visible4(visible4)
        visible5(visible5)
    }

    /**
     * Shows or hides the third label and its value as a pair; visible4 and visible5 do the same
     * for lines four and five.
     */
    fun BaseViewHolder.visible3(visible: Boolean) {
        this.itemView.findViewById<TextView>(R.id.tvDesc3Pre)?.visible(visible)
        this.itemView.findViewById<TextView>(R.id.tvDesc3)?.visible(visible)
    }

    fun BaseViewHolder.visible4(visible: Boolean) {
        this.itemView.findViewById<TextView>(R.id.tvDesc4Pre)?.visible(visible)
        this.itemView.findViewById<TextView>(R.id.tvDesc4)?.visible(visible)
    }

    fun BaseViewHolder.visible5(visible: Boolean) {
        this.itemView.findViewById<TextView>(R.id.tvDesc5Pre)?.visible(visible)
        this.itemView.findViewById<TextView>(R.id.tvDesc5)?.visible(visible)
    }
}
