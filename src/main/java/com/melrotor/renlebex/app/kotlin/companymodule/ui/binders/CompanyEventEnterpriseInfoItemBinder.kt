/*
 * Binds one timeline row for a company's registration, ownership, license and inspection events
 * into one shared layout. convert dispatches on ugcType, takes the matching nested object from the
 * result, and fills the title and up to five label/value rows through updateItemData. Most types
 * also attach a click that opens a detail screen through KzRouter and logs pointClick, while
 * change-history rows get an expand/collapse toggle from showExpand instead. outCompanyId and
 * outEncCompanyId are read when a click happens, so changing them after binding affects later
 * clicks.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui.binders

import com.chad.library.adapter.base.BaseViewHolder
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.analysis.RenleBexPointer
import com.melrotor.renlebex.app.kotlin.common.ktx.clickWithTrigger
import com.melrotor.renlebex.app.kotlin.common.ktx.setLinkText
import com.melrotor.renlebex.app.kotlin.common.router.KzRouter
import com.melrotor.renlebex.app.utils.time.DateUtils
import com.melrotor.renlebex.utils.view.visible
import com.melrotor.renlebex.view.adapter.KZMultiItemAdapter
import com.melrotor.renlebex.view.adapter.KZViewBinder
import com.melrotor.renlebex.app.kotlin.companymodule.model.CompanyEventListItemType
import com.melrotor.renlebex.app.kotlin.companymodule.model.CompanyEventListResult
import kotlinx.android.synthetic.main.item_company_event_common_binder.view.*

/**
 * @description  TimeAxis-运营动态业务工商信息 binder
 */
class CompanyEventEnterpriseInfoItemBinder(var outEncCompanyId: String = "", var outCompanyId: Long = 0) : KZViewBinder<CompanyEventListResult> {

    // A null result returns before any view is touched, so the row keeps whatever it already
    // displayed.
    override fun convert(
        netResult: CompanyEventListResult?,
        helper: BaseViewHolder,
        position: Int,
        adapter: KZMultiItemAdapter
    ) {
        if (netResult == null) {
            return
        }
        // An empty listener is set first; change-history and spot-check rows attach no other click
        // handler, and neither do most branches whose nested object is null.
        helper.itemView.setOnClickListener {}
        // A ugcType matching no branch leaves the texts and visibilities as they were.
        when (netResult.ugcType) {
            CompanyEventListItemType.REGISTER_INFO.type -> {
                //公司成立信息
                netResult.registerVO?.apply {
                    // show3 and show4 reveal rows three and four; row five stays hidden through
                    // the default false.
                    helper.updateItemData(true, "公司成立",
                        "成立日期", createDate,
                        "法定代表人", legalPersonName,
                        "注册资本", registerMoney,
                        "企业类型", companyType, show3 = true, show4 = true)
                    helper.itemView.clickWithTrigger {
                        KzRouter.intentCompanyIndustryCommerce(outCompanyId, outEncCompanyId)
                        pointClick()
                    }
                }
            }
            CompanyEventListItemType.CHANGE_HISTORY.type -> {
                //变更记录
                netResult.changeRecordVO?.apply {
                    // With the defaults, rows three to five are hidden and the arrow is off; the
                    // title joins date and type name with a space.
                    helper.updateItemData(title = "${this.date} ${this.typeName}", desc1Pre = "变更前",
                        desc1 = this.preContent, desc2Pre = "变更后", desc2 = this.afterContent)
                    // Must run after updateItemData, which hides tvMoreText; showExpand decides
                    // its visibility later, once layout is measured.
                    helper.showExpand()
                }
            }
            CompanyEventListItemType.BENEFICIARY.type -> {
                //最终受益人
                netResult.finalBeneficiaryApiVO?.apply {
                    // The date shown is the first day of the current month from DateUtils, not a
                    // value carried by the result.
                    helper.updateItemData(true, "${DateUtils.getCurrentMonthFirstDay()} 最终受益人",
                        "名称", name, "持股比例", scale)
                    helper.itemView.tvDesc1.setLinkText(coms, name)
                    helper.itemView.clickWithTrigger {
                        KzRouter.intentCompanyBeneficiary(outCompanyId, outEncCompanyId)
                        pointClick()
                    }
                }
            }
            CompanyEventListItemType.HOLDING_COMPANY.type -> {
                //控股公司
                netResult.holdCompanyVO?.apply {
                    helper.updateItemData(true, "${DateUtils.getCurrentMonthFirstDay()} 控股企业",
                        "控股企业名称", holdCompanyName, "持股比例", scale)
                    helper.itemView.tvDesc1.setLinkText(coms, holdCompanyName)
                }
                // This handler sits outside the apply, so it is attached even when holdCompanyVO
                // is null, unlike the beneficiary branch.
                helper.itemView.clickWithTrigger {
                    KzRouter.intentCompanyHold(outCompanyId, outEncCompanyId)
                    pointClick()
                }
            }
            CompanyEventListItemType.INVESTMENT.type -> {
                //投资
                netResult.foreignInvestmentVO?.apply {
                    // The share is shown with a percent sign appended, e.g. holdPercent 12.5
                    // displays as "12.5%".
                    helper.updateItemData(true, "对外投资",
                        "投资企业名称", name,
                        "投资金额", investMoney,
                        "持股比例", "$holdPercent%",
                        "投资时间", dateStr, show3 = true, show4 = true)
                }
                helper.itemView.clickWithTrigger {
                    // Unlike the other routes, this one receives only the encrypted id.
                    KzRouter.intentCompanyInvestment(outEncCompanyId)
                    pointClick()
                }
            }
            CompanyEventListItemType.INDUSTRY_COMMERCE_BUREAU.type -> {
                //行政许可 工商
                netResult.licenseGsxt?.apply {
                    helper.updateItemData(true, "$validityFromDateStr 行政许可 工商局",
                        "决定文书号", licenseDocNo,
                        "许可内容", content,
                        "许可机关", licenseOrg, show3 = true)
                    helper.itemView.clickWithTrigger {
                        // this is the license object from apply, handed whole to the router.
                        KzRouter.intentLicenseBusiness(this, outCompanyId, outEncCompanyId)
                        pointClick()
                    }
                }
            }
            CompanyEventListItemType.CREDIT_CHINA.type -> {
                //行政许可 信用中国
                netResult.licence?.apply {
                    helper.updateItemData(true, "$docDateStr 行政许可 信用中国",
                        "决定文书号", licenseDocNo,
                        "许可内容", content,
                        "许可机关", licenseOrg, show3 = true)
                    helper.itemView.clickWithTrigger {
                        KzRouter.intentLicenseCredit(this, outCompanyId, outEncCompanyId)
                        pointClick()
                    }
                }
            }
            CompanyEventListItemType.SPOT_CHECK.type -> {
                //抽查检查
                netResult.check?.apply {
                    // No arrow and no click handler: spot-check rows are display only.
                    helper.updateItemData(false, "$dateStr 抽查检查",
                        "检查实施机关", execOrg,
                        "类型", typeDesc,
                        "结果", result, show3 = true)
                }
            }
            CompanyEventListItemType.RANDOM_CHECK.type -> {
                //双随机抽查
                netResult.randomCheck?.apply {
                    // Stays empty when the detail list is null or empty; otherwise only the first
                    // entry's checkResult is shown, e.g. a list of three results displays the
                    // first.
                    var finalDesc = ""
                    randomCheckDetailList?.apply {
                        if (this.isNotEmpty()) {
                            finalDesc = this[0].checkResult
                        }
                    }
                    helper.updateItemData(true, "$checkDateStr 双随机抽查",
                        "抽查任务编号", checkTaskNum,
                        "抽查机关", checkOrg,
                        "抽查任务名称", checkTaskName,
                        "抽查结果", finalDesc, show3 = true, show4 = true)
                    helper.itemView.clickWithTrigger {
                        KzRouter.intentDoubleRandomCheckDetail(this, outCompanyId, outEncCompanyId)
                        pointClick()
                    }
                }
            }
        }
    }

    fun pointClick() {
        // Logs the click with the company id as p1 and a fixed 3 as p2; called from every click
        // handler in convert.
        RenleBexPointer.builder().addAction("timeline-content-detail-click").addP1(outCompanyId).addP2(3).build()
            .point()
    }

    private fun BaseViewHolder.showExpand() {
        // Shared by both posted callbacks: once either description is found truncated, the other
        // callback skips its check, so the toggle is not hidden again.
        var more2Line = false
        // Each bind resets to the collapsed state (five lines, "展开", down arrow), so a recycled
        // row that was expanded starts collapsed.
        itemView.tvDesc1?.maxLines = 5
        itemView.tvDesc2?.maxLines = 5
        itemView.tvMoreText?.text = "展开"
        itemView.tvMoreText?.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_arrow_down_green_11, 0)
        // post defers the check until the view has laid out, so layout and lineCount are
        // available; a null layout counts as zero ellipsized characters and the toggle stays
        // hidden.
        itemView.tvDesc1?.post {
            if (!more2Line) {
                val layout = itemView.tvDesc1.layout
                // A positive ellipsis count on the last shown line means the text was cut at five
                // lines.
                val ellipsisCount = layout?.getEllipsisCount(itemView.tvDesc1.lineCount - 1) ?: 0
                more2Line = ellipsisCount > 0
                itemView.tvMoreText?.visible(more2Line)
            }
        }
        itemView.tvDesc2?.post {
            if (!more2Line) {
                val layout = itemView.tvDesc2.layout
                val ellipsisCount = layout?.getEllipsisCount(itemView.tvDesc2.lineCount - 1) ?: 0
                more2Line = ellipsisCount > 0
                itemView.tvMoreText?.visible(more2Line)
            }
        }
        itemView.tvMoreText?.clickWithTrigger {
            // The current label encodes the state: "收起" means expanded, so this branch collapses
            // back to five lines.
            if ("收起" == it.text) {
                itemView.tvDesc1?.maxLines = 5
                itemView.tvDesc2?.maxLines = 5
                itemView.tvMoreText.text = "展开"
                itemView.tvMoreText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_arrow_down_green_11, 0)
            } else {
                // Int.MAX_VALUE removes the line cap so the full text shows.
                itemView.tvDesc1?.maxLines = Int.MAX_VALUE
                itemView.tvDesc2?.maxLines = Int.MAX_VALUE
                itemView.tvMoreText.text = "收起"
                itemView.tvMoreText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_arrow_up_green, 0)
            }
        }
    }

    // Every text view is written on each call, with unset ones getting the empty default, so a
    // recycled row never shows an earlier type's text; rows one and two are never hidden here.
    private fun BaseViewHolder.updateItemData(
        showArrow: Boolean = false, title: String = "",
        desc1Pre: String = "", desc1: String = "",
        desc2Pre: String = "", desc2: String = "",
        desc3Pre: String = "", desc3: String = "",
        desc4Pre: String = "", desc4: String = "",
        desc5Pre: String = "", desc5: String = "",
        show3: Boolean = false,
        show4: Boolean = false,
        show5: Boolean = false,
    ) {
        itemView.ivArrow?.visible(showArrow)
        // Hidden by default; only showExpand can make it visible again.
        itemView.tvMoreText?.visible(false)
        itemView.tvTitle?.text = title
        itemView.tvDesc1Pre?.text = desc1Pre
        itemView.tvDesc1?.text = desc1
        itemView.tvDesc2Pre?.text = desc2Pre
        itemView.tvDesc2?.text = desc2
        itemView.tvDesc3Pre?.text = desc3Pre
        itemView.tvDesc3?.text = desc3
        itemView.tvDesc4Pre?.text = desc4Pre
        itemView.tvDesc4?.text = desc4
        itemView.tvDesc5Pre?.text = desc5Pre
        itemView.tvDesc5?.text = desc5
        // Rows three to five toggle label and value together.
        this.visible3(show3)
        this.visible4(show4)
        this.visible5(show5)
    }

    // Shows or hides the third label/value row
    fun BaseViewHolder.visible3(show: Boolean) {
        itemView.tvDesc3Pre?.visible(show)
        itemView.tvDesc3?.visible(show)
    }

    // Shows or hides the fourth label/value row
    fun BaseViewHolder.visible4(show: Boolean) {
        itemView.tvDesc4Pre?.visible(show)
        itemView.tvDesc4?.visible(show)
    }

    // Shows or hides the fifth label/value row
    fun BaseViewHolder.visible5(show: Boolean) {
        itemView.tvDesc5Pre?.visible(show)
        itemView.tvDesc5?.visible(show)
    }

    // All event types share this single layout.
    override fun getItemLayoutId() = R.layout.item_company_event_common_binder
}
