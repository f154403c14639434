/*
 * Renders one company risk event, such as a court case, penalty, freeze, pledge or liquidation
 * record, into a shared list-row layout. convert reads the item's ugcType and picks the matching
 * nested record. It then fills the title and up to five label/value rows through updateItemData,
 * and for most types attaches a click that opens a detail screen through KzRouter and logs the
 * click with pointClick. The two company ids are shared by all routing calls and by the tracking
 * call. Rows 3 to 5 are shown or hidden per type.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui.binders

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseViewHolder
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.analysis.RenleBexPointer
import com.melrotor.renlebex.app.kotlin.common.ktx.clickWithTrigger
import com.melrotor.renlebex.app.kotlin.common.ktx.setLinkText
import com.melrotor.renlebex.app.kotlin.common.router.KzRouter
import com.melrotor.renlebex.app.kotlin.companymodule.model.CompanyEventListItemType
import com.melrotor.renlebex.app.kotlin.companymodule.model.CompanyEventListResult
import com.melrotor.renlebex.app.kotlin.topicmodule.home.LinkTextBean
import com.melrotor.renlebex.app.utils.time.DateUtils
import com.melrotor.renlebex.utils.view.visible
import com.melrotor.renlebex.view.adapter.KZMultiItemAdapter
import com.melrotor.renlebex.view.adapter.KZViewBinder

/**
 * Both ids are mutable properties that the click lambdas read when a click happens, not when the
 * row is bound. A change made after binding therefore reaches later clicks without rebinding.
 */
class CompanyEventEnterpriseRiskItemBinder(var outEncCompanyId: String = "", var outCompanyId: Long = 0) : KZViewBinder<CompanyEventListResult> {
    /**
     * Every event type handled below uses this one layout, so all branches fill the same view ids.
     */
    override fun getItemLayoutId(): Int = R.layout.item_company_event_common_binder

    /**
     * For an item with an unknown ugcType, no branch matches and the method only installs the
     * empty click listener. The same holds when the nested record for the type is null, because
     * every branch is guarded by let.
     */
    override fun convert(netResult: CompanyEventListResult?, helper: BaseViewHolder, position: Int, adapter: KZMultiItemAdapter) {
        // A null item writes nothing to the views and keeps whatever click listener the recycled
        // row already had.
        if (netResult == null) {
            return
        }
        // Reset any click handler left from a recycled item; types without details stay inert
        helper.itemView.setOnClickListener {
        }
        // Each branch compares against the type code of one CompanyEventListItemType entry and
        // reads only the nested field that belongs to that type.
        when (netResult.ugcType) {
            CompanyEventListItemType.BREAK_PROMISE.type -> {
                // The title puts the record's preformatted date string before a fixed label. Only
                // four rows are used here, so show5 hides the fifth.
                netResult.velvovo?.let {
                    updateItemData(helper, true,
                            title = "${it.fileCaseDateStr} 失信信息",
                            desc1Pre = "案号", desc1 = it.caseNumber,
                            desc2Pre = "执行法院", desc2 = it.executeCourt,
                            desc3Pre = "执行依据文号", desc3 = it.executeCaseNumber,
                            desc4Pre = "履行情况", desc4 = it.performance,
                            show3 = true, show4 = true, show5 = false)
                    // The click passes the whole record plus both ids to the router, then sends
                    // the tracking event. Repeat taps are left to clickWithTrigger.
                    helper.itemView.clickWithTrigger {
                        KzRouter.intentBreakPromise(it, outCompanyId, outEncCompanyId)
                        pointClick()
                    }
                }
            }

            CompanyEventListItemType.BE_EXECUTED_PERSON.type -> {
                netResult.excutivePerson?.let {
                    // With show3 true and show4 false, rows 1 to 3 are visible and rows 4 and 5
                    // are hidden, which matches the three labels passed.
                    updateItemData(helper, true,
                            title = "${it.punishShowDateStr} 被执行人",
                            desc1Pre = "案号", desc1 = it.caseNumber,
                            desc2Pre = "执行标的（元）", desc2 = it.executeSubject,
                            desc3Pre = "执行法院", desc3 = it.executeGov,
                            show3 = true, show4 = false, show5 = false)
                    helper.itemView.clickWithTrigger {
                        KzRouter.intentBeExecutorDetail(it, outCompanyId, outEncCompanyId)
                        pointClick()
                    }
                }
            }

            // Row 3 reuses punishShowDateStr, the same string already used in the title, under a
            // filing-time label.
            CompanyEventListItemType.END_VERSION_CASE.type -> {
                netResult.endCase?.let {
                    updateItemData(helper, true,
                            title = "${it.punishShowDateStr} 终本案件",
                            desc1Pre = "案号", desc1 = it.caseNumber,
                            desc2Pre = "执行法院", desc2 = it.executeGov,
                            desc3Pre = "立案时间", desc3 = it.punishShowDateStr,
                            desc4Pre = "未履行金额（元）", desc4 = it.unperformedAmt,
                            show3 = true, show4 = true, show5 = false)
                    helper.itemView.clickWithTrigger {
                        KzRouter.intentEndVersionCaseDetail(it, outCompanyId, outEncCompanyId)
                        pointClick()
                    }
                }
            }

            // Row 4 is passed as an empty string only so that its label and visibility are set.
            // Its value is replaced just below.
            CompanyEventListItemType.JUDGEMENT_DOCUMENT.type -> {
                netResult.judgementDocument?.let {
                    updateItemData(helper, true,
                            title = "${it.judgeDateStr} 裁判文书",
                            desc1Pre = "案号", desc1 = it.caseNo,
                            desc2Pre = "文书标题", desc2 = it.caseName,
                            desc3Pre = "案由", desc3 = it.caseReason,
                            desc4Pre = "当事人", desc4 = "",
                            show3 = true, show4 = true, show5 = false)
                    // This must run after updateItemData, or the empty desc4 written there would
                    // overwrite the link text. The party list goes through setLinkText with "-" as
                    // its second argument.
                    helper.itemView.findViewById<TextView>(R.id.tvDesc4)?.let { tvDesc4 ->
                        tvDesc4.setLinkText(it.roleComs, "-")
                    }
                    helper.itemView.clickWithTrigger {
                        // The target is the record's h5Url. When that is null or empty, the tap
                        // opens nothing and logs nothing.
                        val url = it.h5Url
                        if (!url.isNullOrEmpty()) {
                            KzRouter.intentWeb(url)
                            pointClick()
                        }
                    }
                }
            }

            // Unlike most branches, the click target here is a PDF link taken from the record, not
            // a detail screen for the record.
            CompanyEventListItemType.LIMIT_HIGH_CONSUME.type -> {
                netResult.limitHighPay?.let {
                    updateItemData(helper, true,
                            title = "${it.publishDateStr} 限制高消费",
                            desc1Pre = "案号", desc1 = it.caseNumber,
                            desc2Pre = "限消令对象", desc2 = it.limitConsumer,
                            desc3Pre = "关联对象", desc3 = it.relevance,
                            desc4Pre = "申请人", desc4 = it.applyPerson,
                            show3 = true, show4 = true, show5 = false)
                    helper.itemView.clickWithTrigger {
                        // A null or empty pdfUrl makes the tap a no-op, so no tracking event is
                        // sent either.
                        val url = it.pdfUrl
                        if (!url.isNullOrEmpty()) {
                            KzRouter.intentPdfActivity(url)
                            pointClick()
                        }
                    }
                }
            }

            // The title date comes from frostFromStr, and row 4 shows the record's status
            // description.
            CompanyEventListItemType.STOCK_FREEZE.type -> {
                netResult.freezeStock?.let {
                    updateItemData(helper, true,
                            title = "${it.frostFromStr} 股权冻结",
                            desc1Pre = "执行通知文书号", desc1 = it.executeNo,
                            desc2Pre = "被执行人", desc2 = it.executeName,
                            desc3Pre = "冻结股权标的企业", desc3 = it.relatedName,
                            desc4Pre = "状态", desc4 = it.statusDesc,
                            show3 = true, show4 = true, show5 = false)
                    helper.itemView.clickWithTrigger {
                        KzRouter.intentStockFreezeDetail(it, outCompanyId, outEncCompanyId)
                        pointClick()
                    }
                }
            }

            // This is a three-row layout, so row 4 is hidden along with row 5.
            CompanyEventListItemType.COURT_ANNOUNCEMENT.type -> {
                netResult.courtNotice?.let {
                    updateItemData(helper, true,
                            title = "${it.publishDateStr} 法院公告",
                            desc1Pre = "公告类型", desc1 = it.category,
                            desc2Pre = "当事人", desc2 = it.litigant,
                            desc3Pre = "公告人", desc3 = it.court,
                            show3 = true, show4 = false, show5 = false)
                    helper.itemView.clickWithTrigger {
                        KzRouter.intentCourtAnnouncementDetail(it, outCompanyId, outEncCompanyId)
                        pointClick()
                    }
                }
            }

            // Row 3 carries an empty value that is replaced right after by link text built from
            // roleComs. Row 4 repeats the title's court time string.
            CompanyEventListItemType.OPEN_COURT_ANNOUNCEMENT.type -> {
                netResult.hearingAnnouncement?.let {
                    updateItemData(helper, true,
                            title = "${it.courtTimeStr} 开庭公告",
                            desc1Pre = "案由", desc1 = it.caseReason,
                            desc2Pre = "案号", desc2 = it.caseNo,
                            desc3Pre = "当事人", desc3 = "",
                            desc4Pre = "开庭时间", desc4 = it.courtTimeStr,
                            show3 = true, show4 = true, show5 = false)
                    // This overwrite depends on running after updateItemData, which has just
                    // cleared tvDesc3.
                    helper.itemView.findViewById<TextView>(R.id.tvDesc3)?.let { tvDesc3 ->
                        tvDesc3.setLinkText(it.roleComs, "-")
                    }
                    helper.itemView.clickWithTrigger {
                        KzRouter.intentOpenCourtAnnouncementDetail(it, outCompanyId, outEncCompanyId)
                        pointClick()
                    }
                }
            }

            // This branch fills four rows from the penalty decision fields and opens the penalty
            // detail screen on click.
            CompanyEventListItemType.ADMIN_PENALTY.type -> {
                netResult.administration?.let {
                    updateItemData(helper, true,
                            title = "${it.punishDecisionDateStr} 行政处罚",
                            desc1Pre = "决定文书号", desc1 = it.determineDocumentNumber,
                            desc2Pre = "处罚事由", desc2 = it.violationsType,
                            desc3Pre = "处罚结果", desc3 = it.punishContent,
                            desc4Pre = "处罚单位", desc4 = it.decisionOffice,
                            show3 = true, show4 = true, show5 = false)
                    helper.itemView.clickWithTrigger {
                        KzRouter.intentAdminPenaliseDetail(it, outCompanyId, outEncCompanyId)
                        pointClick()
                    }
                }
            }

            // Listing and removal records pass false for showArrow and attach no click handler.
            // These rows therefore keep the empty listener installed at the top of convert and do
            // not respond to taps.
            CompanyEventListItemType.ABNORMAL_OPERATION_IN.type -> {
                netResult.manageInto?.let {
                    // Row 1 is a fixed literal that distinguishes this entry case from the removal
                    // case below, which writes a different literal into the same row.
                    updateItemData(helper, false,
                            title = "${it.listedDateStr} 经营异常",
                            desc1Pre = "类型", desc1 = "列入",
                            desc2Pre = "列入日期", desc2 = it.listedDateStr,
                            desc3Pre = "列入原因", desc3 = it.abnormalReason,
                            desc4Pre = "做出决定机关", desc4 = it.decisionOffice,
                            show3 = true, show4 = true, show5 = false)
                }
            }

            CompanyEventListItemType.ABNORMAL_OPERATION_OUT.type -> {
                netResult.manageRemove?.let {
                    updateItemData(helper, false,
                            title = "${it.removeDateStr} 经营异常",
                            desc1Pre = "类型", desc1 = "移出",
                            desc2Pre = "移出日期", desc2 = it.removeDateStr,
                            desc3Pre = "移出原因", desc3 = it.removeReason,
                            desc4Pre = "做出决定机关", desc4 = it.removeDecisionOffice,
                            show3 = true, show4 = true, show5 = false)
                }
            }

            // Like the abnormal-operation rows, this entry case is display-only, with no arrow and
            // no click, and shows three rows.
            CompanyEventListItemType.BREAK_LAW_IN.type -> {
                netResult.illgeIntol?.let {
                    updateItemData(helper, false,
                            title = "${it.listedDateStr} 严重违法",
                            desc1Pre = "列入日期", desc1 = it.listedDateStr,
                            desc2Pre = "列入原因", desc2 = it.abnormalReason,
                            desc3Pre = "做出决定机关", desc3 = it.decisionOffice,
                            show3 = true, show4 = false, show5 = false)
                }
            }

            // The removal case mirrors the entry case but reads the remove-date, reason and office
            // fields instead.
            CompanyEventListItemType.BREAK_LAW_OUT.type -> {
                netResult.illgelRemove?.let {
                    updateItemData(helper, false,
                            title = "${it.removeDateStr} 严重违法",
                            desc1Pre = "移出日期", desc1 = it.removeDateStr,
                            desc2Pre = "移出原因", desc2 = it.removeReason,
                            desc3Pre = "做出决定机关", desc3 = it.removeDecisionOffice,
                            show3 = true, show4 = false, show5 = false)
                }
            }

            // This branch fills four rows from the pledge record and opens the pledge detail
            // screen on click.
            CompanyEventListItemType.STOCK_PLEDGE.type -> {
                netResult.stockPledge?.let {
                    updateItemData(helper, true,
                            title = "${it.regDateStr} 股权出质",
                            desc1Pre = "登记编号", desc1 = it.regNo,
                            desc2Pre = "出质人", desc2 = it.pledgor,
                            desc3Pre = "出质股权数额", desc3 = it.pledgorAmt,
                            desc4Pre = "质权人", desc4 = it.pledgee,
                            show3 = true, show4 = true, show5 = false)
                    helper.itemView.clickWithTrigger {
                        KzRouter.intentStockQualityDetail(it, outCompanyId, outEncCompanyId)
                        pointClick()
                    }
                }
            }

            // Rows 1 and 2 start as "-". They are replaced by link text only when the matching
            // list has entries, so an empty or null list leaves "-" visible.
            CompanyEventListItemType.LIQUIDATION_TEAM.type -> {
                netResult.clearingVO?.let {
                    updateItemData(helper, true,
                            title = "${DateUtils.getCurrentMonthFirstDay()} 清算信息",
                            desc1Pre = "清算组负责人", desc1 = "-",
                            desc2Pre = "清算组成员", desc2 = "-",
                            show3 = false, show4 = false, show5 = false)
                    // A null headerList fails the comparison with true, so it is treated the same
                    // as an empty list.
                    if (it.headerList?.isNotEmpty() == true) {
                        helper.itemView.findViewById<TextView>(R.id.tvDesc1)?.let { tvDesc1 ->
                            tvDesc1.setLinkText(it.headerList, "-")
                        }
                    }
                    // The member entries are a different type from LinkTextBean, so each one is
                    // copied into a new bean before setLinkText can take the list.
                    if (it.memberList?.isNotEmpty() == true) {
                        val list = ArrayList<LinkTextBean>()
                        for (member in it.memberList) {
                            // Text, link and style are carried over, and the fourth constructor
                            // argument is always an empty string.
                            list.add(LinkTextBean(member.text, member.link, member.style, ""))
                        }
                        helper.itemView.findViewById<TextView>(R.id.tvDesc2)?.let { tvDesc2 ->
                            tvDesc2.setLinkText(list, "-")
                        }
                    }
                    // This click passes no record, only the two company ids, so the opened screen
                    // works from the company rather than from this item.
                    helper.itemView.clickWithTrigger {
                        KzRouter.intentClearInfoList(outCompanyId, outEncCompanyId)
                        pointClick()
                    }
                }
            }
        }
    }

    /**
     * Sends one tracking event for every detail click in this binder. It uses the action name,
     * outCompanyId as p1 and the constant 4 as p2. It reads outCompanyId at call time, so it logs
     * the current value of the property.
     */
    private fun pointClick() {
        RenleBexPointer.builder()
            .addAction("timeline-content-detail-click")
            .addP1(outCompanyId)
            .addP2(4)
            .build().point()
    }

    /**
     * Writes all five label/value pairs on every call, so any row a branch does not pass is reset
     * to an empty string. This stops text from a previously bound item of another type showing
     * through on a recycled row. Rows 1 and 2 are never hidden here, and only rows 3 to 5 follow
     * the show flags.
     */
    private fun updateItemData(
        holder: BaseViewHolder,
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
        desc5: String? = "",
        show3: Boolean = false,
        show4: Boolean = false,
        show5: Boolean = false,
    ) {
        // Every lookup uses a safe call, so a layout without one of these ids skips that view
        // instead of throwing.
        holder.itemView.findViewById<ImageView>(R.id.ivArrow)?.visible(showArrow)
        holder.itemView.findViewById<TextView>(R.id.tvTitle)?.text = title

        holder.itemView.findViewById<TextView>(R.id.tvDesc1Pre)?.text = desc1Pre
        // A null value from the record is passed straight to the TextView, which then shows no
        // text for that row.
        holder.itemView.findViewById<TextView>(R.id.tvDesc1)?.text = desc1

        holder.itemView.findViewById<TextView>(R.id.tvDesc2Pre)?.text = desc2Pre
        holder.itemView.findViewById<TextView>(R.id.tvDesc2)?.text = desc2

        holder.itemView.findViewById<TextView>(R.id.tvDesc3Pre)?.text = desc3Pre
        holder.itemView.findViewById<TextView>(R.id.tvDesc3)?.text = desc3

        holder.itemView.findViewById<TextView>(R.id.tvDesc4Pre)?.text = desc4Pre
        holder.itemView.findViewById<TextView>(R.id.tvDesc4)?.text = desc4

        holder.itemView.findViewById<TextView>(R.id.tvDesc5Pre)?.text = desc5Pre
        // No branch in convert passes desc5 or show5 true, so row 5 is always cleared and hidden.
        holder.itemView.findViewById<TextView>(R.id.tvDesc5)?.text = desc5

        // Visibility is applied after the text, and it affects only the label and value views, so
        // hidden rows still hold the text written above.
        holder.visible3(show3)
        holder.visible4(show4)
        holder.visible5(show5)
    }

    /**
     * This extension is declared inside the class, so it can be called only in the scope of this
     * binder. It toggles row 3's label and value together so the two never disagree.
     */
    fun BaseViewHolder.visible3(show: Boolean) {
        this.itemView.findViewById<TextView>(R.id.tvDesc3Pre)?.visible(show)

        this.itemView.findViewById<TextView>(R.id.tvDesc3)?.visible(show)
    }

    /**
     * It applies the same paired toggle to row 4.
     */
    fun BaseViewHolder.visible4(show: Boolean) {
        this.itemView.findViewById<TextView>(R.id.tvDesc4Pre)?.visible(show)

        this.itemView.findViewById<TextView>(R.id.tvDesc4)?.visible(show)
    }

    /**
     * It applies the same paired toggle to row 5. Every call in this binder passes false.
     */
    fun BaseViewHolder.visible5(show: Boolean) {
        this.itemView.findViewById<TextView>(R.id.tvDesc5Pre)?.visible(show)

        this.itemView.findViewById<TextView>(R.id.tvDesc5)?.visible(show)
    }
}
