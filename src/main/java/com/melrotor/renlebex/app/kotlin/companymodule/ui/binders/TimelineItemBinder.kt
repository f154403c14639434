/*
 * Binds one company risk-timeline row from a CompanyEventListResult by choosing a branch on its
 * ugcType and reading the one nested payload that matches that type. Each branch hands a title and
 * up to four label/value pairs to bindTexts, which writes all five description rows and hides the
 * ones not asked for. Some branches then put link text over a plain value with
 * setRichTextWithClick, which has to come after bindTexts because bindTexts would overwrite it.
 * Most branches also set a click handler that opens a detail screen, web page or PDF through
 * Navigator and then logs the click with reportDetailClick.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui.binders

import android.widget.ImageView
import android.widget.TextView
import analytics.ActiveLogRequest
import app.model.CompanyEventListResult
import app.model.RiskType
import app.multiitem.ItemConverter
import app.ui.extensions.setVisibleOrGone
import com.chad.library.adapter.base.BaseViewHolder
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.ktx.setRichTextWithClick
import com.melrotor.renlebex.app.kotlin.common.ktx.setViewClickListener
import com.melrotor.renlebex.app.kotlin.common.router.Navigator
import com.melrotor.renlebex.view.adapter.KZMultiItemAdapter
import labels.AppLabels
import app.velvovo.LinkTextBean

/**
 * companyName and companyId are the company the timeline belongs to; both are passed to most
 * Navigator calls, and companyId is also sent with every click event.
 */
class TimelineItemBinder(
    val companyName: String,
    val companyId: Long,
) : ItemConverter<CompanyEventListResult> {
    /**
     * Every risk type uses this single layout, so it must contain each view id looked up below;
     * lookups use ?. so a missing id is skipped with no error.
     */
    override fun getItemLayoutId(): Int {
        return R.layout.item_company_event_common_binder
    }

    override fun convert(
        item: CompanyEventListResult?,
        helper: BaseViewHolder,
        position: Int,
        adapter: KZMultiItemAdapter
    ) {
        // A null item binds nothing, and the row keeps whatever views and listener it already had.
        if (item == null) {
            return
        }
        val view = helper.itemView
        // The listener is reset to a no-op on every bind, so a recycled row does not keep a
        // listener from an earlier item; the four abnormal-operation and serious-violation
        // branches set no other, so those rows do nothing on tap.
        view.setOnClickListener { }
        // An ugcType that matches no branch leaves the row's texts untouched. In each branch, a
        // null payload returns at once, after the no-op listener but before any text is written.
        when (item.ugcType) {
            RiskType.BREAK_PROMISE.type -> {
                val velvovo = item.velvovo ?: return
                // The second argument is showArrow; it is true in every branch that sets a click
                // handler below and false in the four that do not.
                bindTexts(
                    helper,
                    true,
                    title = "${velvovo.fileCaseDateStr} 失信信息",
                    desc1Pre = "案号",
                    desc1 = velvovo.caseNumber,
                    desc2Pre = "执行法院",
                    desc2 = velvovo.executeCourt,
                    desc3Pre = "执行依据文号",
                    desc3 = velvovo.executeCaseNumber,
                    desc4Pre = "履行情况",
                    desc4 = velvovo.performance,
                    showDesc3 = true,
                    showDesc4 = true
                )
                view.setViewClickListener {
                    Navigator.openBreakPromiseDetail(velvovo, companyId, companyName)
                    reportDetailClick()
                }
            }

            // showDesc4 is left at its default false here, so the fourth row is hidden even though
            // bindTexts still writes an empty string into it.
            RiskType.BE_EXECUTED_PERSON.type -> {
                val excutivePerson = item.excutivePerson ?: return
                bindTexts(
                    helper,
                    true,
                    title = "${excutivePerson.punishShowDateStr} 被执行人",
                    desc1Pre = "案号",
                    desc1 = excutivePerson.caseNumber,
                    desc2Pre = "执行标的（元）",
                    desc2 = excutivePerson.executeSubject,
                    desc3Pre = "执行法院",
                    desc3 = excutivePerson.executeGov,
                    showDesc3 = true,
                )
                view.setViewClickListener {
                    Navigator.openExecutedPersonDetail(excutivePerson, companyId, companyName)
                    reportDetailClick()
                }
            }

            // punishShowDateStr fills both the title and the third row.
            RiskType.END_VERSION_CASE.type -> {
                val endCase = item.endCase ?: return
                bindTexts(
                    helper,
                    true,
                    title = "${endCase.punishShowDateStr} 终本案件",
                    desc1Pre = "案号",
                    desc1 = endCase.caseNumber,
                    desc2Pre = "执行法院",
                    desc2 = endCase.executeGov,
                    desc3Pre = "立案时间",
                    desc3 = endCase.punishShowDateStr,
                    desc4Pre = "未履行金额（元）",
                    desc4 = endCase.unperformedAmt,
                    showDesc3 = true,
                    showDesc4 = true
                )
                view.setViewClickListener {
                    Navigator.openExecutionRecordDetail(endCase, companyId, companyName)
                    reportDetailClick()
                }
            }

            // desc4 is passed as "" only to reset the row; the rich text set just below replaces
            // it.
            RiskType.JUDGEMENT_DOCUMENT.type -> {
                val judgementDocument = item.judgementDocument ?: return
                bindTexts(
                    helper,
                    true,
                    title = "${judgementDocument.judgeDateStr} 裁判文书",
                    desc1Pre = "案号",
                    desc1 = judgementDocument.caseNo,
                    desc2Pre = "文书标题",
                    desc2 = judgementDocument.caseName,
                    desc3Pre = "案由",
                    desc3 = judgementDocument.caseReason,
                    desc4Pre = "当事人",
                    desc4 = "",
                    showDesc3 = true,
                    showDesc4 = true
                )
                // This must run after bindTexts, or bindTexts would overwrite the link text with
                // "". roleComs goes to setRichTextWithClick together with "-", which is the same
                // placeholder passed wherever this call is used.
                view.findViewById<TextView>(R.id.tvDesc4)?.setRichTextWithClick(
                    judgementDocument.roleComs, "-"
                )

                view.setViewClickListener {
                    // When h5Url is null or empty the tap does nothing and no click is logged;
                    // reportDetailClick runs only after a page is opened.
                    judgementDocument.h5Url?.takeIf { it.isNotEmpty() }?.run {
                        Navigator.openH5Page(this)
                        reportDetailClick()
                    }
                }
            }

            RiskType.LIMIT_HIGH_CONSUME.type -> {
                val limitHighPay = item.limitHighPay ?: return
                bindTexts(
                    helper,
                    true,
                    title = "${limitHighPay.publishDateStr} 限制高消费",
                    desc1Pre = "案号",
                    desc1 = limitHighPay.caseNumber,
                    desc2Pre = "限消令对象",
                    desc2 = limitHighPay.limitConsumer,
                    desc3Pre = "关联对象",
                    desc3 = limitHighPay.relevance,
                    desc4Pre = "申请人",
                    desc4 = limitHighPay.applyPerson,
                    showDesc3 = true,
                    showDesc4 = true
                )
                view.setViewClickListener {
                    // Same guard as the judgement branch: with no pdfUrl the tap opens nothing and
                    // sends no event.
                    limitHighPay.pdfUrl?.takeIf { it.isNotEmpty() }?.run {
                        Navigator.openPdfDocument(this)
                        reportDetailClick()
                    }
                }
            }

            RiskType.STOCK_FREEZE.type -> {
                val freezeStock = item.freezeStock ?: return
                bindTexts(
                    helper,
                    true,
                    title = "${freezeStock.frostFromStr} 股权冻结",
                    desc1Pre = "执行通知文书号",
                    desc1 = freezeStock.executeNo,
                    desc2Pre = "被执行人",
                    desc2 = freezeStock.executeName,
                    desc3Pre = "冻结股权标的企业",
                    desc3 = freezeStock.relatedName,
                    desc4Pre = "状态",
                    desc4 = freezeStock.statusDesc,
                    showDesc3 = true,
                    showDesc4 = true
                )
                view.setViewClickListener {
                    Navigator.openStockFreezeDetail(freezeStock, companyId, companyName)
                    reportDetailClick()
                }
            }

            RiskType.COURT_ANNOUNCEMENT.type -> {
                val courtNotice = item.courtNotice ?: return
                bindTexts(
                    helper,
                    true,
                    title = "${courtNotice.publishDateStr} 法院公告",
                    desc1Pre = "公告类型",
                    desc1 = courtNotice.category,
                    desc2Pre = "当事人",
                    desc2 = courtNotice.litigant,
                    desc3Pre = "公告人",
                    desc3 = courtNotice.court,
                    showDesc3 = true
                )
                view.setViewClickListener {
                    Navigator.openCourtNoticeDetail(courtNotice, companyId, companyName)
                    reportDetailClick()
                }
            }

            // courtTimeStr is used twice, in the title and again as the fourth row.
            RiskType.OPEN_COURT_ANNOUNCEMENT.type -> {
                val hearingAnnouncement = item.hearingAnnouncement ?: return
                bindTexts(
                    helper,
                    true,
                    title = "${hearingAnnouncement.courtTimeStr} 开庭公告",
                    desc1Pre = "案由",
                    desc1 = hearingAnnouncement.caseReason,
                    desc2Pre = "案号",
                    desc2 = hearingAnnouncement.caseNo,
                    desc3Pre = "当事人",
                    desc3 = "",
                    desc4Pre = "开庭时间",
                    desc4 = hearingAnnouncement.courtTimeStr,
                    showDesc3 = true,
                    showDesc4 = true
                )
                // As in the judgement branch, the third row is bound to "" first and then replaced
                // here with roleComs as link text.
                view.findViewById<TextView>(R.id.tvDesc3)?.setRichTextWithClick(
                    hearingAnnouncement.roleComs,
                    "-"
                )
                view.setViewClickListener {
                    Navigator.openCourtAnnouncementDetail(hearingAnnouncement, companyId, companyName)
                    reportDetailClick()
                }
            }

            RiskType.ADMIN_PENALTY.type -> {
                val administration = item.administration ?: return
                bindTexts(
                    helper,
                    true,
                    title = "${administration.punishDecisionDateStr} 行政处罚",
                    desc1Pre = "决定文书号",
                    desc1 = administration.determineDocumentNumber,
                    desc2Pre = "处罚事由",
                    desc2 = administration.violationsType,
                    desc3Pre = "处罚结果",
                    desc3 = administration.punishContent,
                    desc4Pre = "处罚单位",
                    desc4 = administration.decisionOffice,
                    showDesc3 = true,
                    showDesc4 = true
                )
                view.setViewClickListener {
                    Navigator.openAdminPenaliseDetail(administration, companyId, companyName)
                    reportDetailClick()
                }
            }

            // Unlike the other branches, the first row holds a fixed type word, which tells this
            // list-in entry apart from the list-out entry below that shares its title suffix.
            RiskType.ABNORMAL_OPERATION_IN.type -> {
                val manageInto = item.manageInto ?: return
                bindTexts(
                    helper,
                    false,
                    title = "${manageInto.listedDateStr} 经营异常",
                    desc1Pre = "类型",
                    desc1 = "列入",
                    desc2Pre = "列入日期",
                    desc2 = manageInto.listedDateStr,
                    desc3Pre = "列入原因",
                    desc3 = manageInto.abnormalReason,
                    desc4Pre = "做出决定机关",
                    desc4 = manageInto.decisionOffice,
                    showDesc3 = true,
                    showDesc4 = true
                )
            }

            // This is the list-out counterpart of the branch above, with the same row layout but
            // the remove-date, reason and office fields.
            RiskType.ABNORMAL_OPERATION_OUT.type -> {
                val manageRemove = item.manageRemove ?: return
                bindTexts(
                    helper,
                    false,
                    title = "${manageRemove.removeDateStr} 经营异常",
                    desc1Pre = "类型",
                    desc1 = "移出",
                    desc2Pre = "移出日期",
                    desc2 = manageRemove.removeDateStr,
                    desc3Pre = "移出原因",
                    desc3 = manageRemove.removeReason,
                    desc4Pre = "做出决定机关",
                    desc4 = manageRemove.removeDecisionOffice,
                    showDesc3 = true,
                    showDesc4 = true
                )
            }

            // Only three rows are used, so rows four and five are hidden through their defaults.
            RiskType.BREAK_LAW_IN.type -> {
                val illgeIntol = item.illgeIntol ?: return
                bindTexts(
                    helper,
                    false,
                    title = "${illgeIntol.listedDateStr} 严重违法",
                    desc1Pre = "列入日期",
                    desc1 = illgeIntol.listedDateStr,
                    desc2Pre = "列入原因",
                    desc2 = illgeIntol.abnormalReason,
                    desc3Pre = "做出决定机关",
                    desc3 = illgeIntol.decisionOffice,
                    showDesc3 = true
                )
            }

            RiskType.BREAK_LAW_OUT.type -> {
                val illgelRemove = item.illgelRemove ?: return
                bindTexts(
                    helper,
                    false,
                    title = "${illgelRemove.removeDateStr} 严重违法",
                    desc1Pre = "移出日期",
                    desc1 = illgelRemove.removeDateStr,
                    desc2Pre = "移出原因",
                    desc2 = illgelRemove.removeReason,
                    desc3Pre = "做出决定机关",
                    desc3 = illgelRemove.removeDecisionOffice,
                    showDesc3 = true
                )
            }

            RiskType.STOCK_PLEDGE.type -> {
                val stockPledge = item.stockPledge ?: return
                bindTexts(
                    helper,
                    true,
                    title = "${stockPledge.regDateStr} 股权出质",
                    desc1Pre = "登记编号",
                    desc1 = stockPledge.regNo,
                    desc2Pre = "出质人",
                    desc2 = stockPledge.pledgor,
                    desc3Pre = "出质股权数额",
                    desc3 = stockPledge.pledgorAmt,
                    desc4Pre = "质权人",
                    desc4 = stockPledge.pledgee,
                    showDesc3 = true,
                    showDesc4 = true
                )
                view.setViewClickListener {
                    Navigator.openStockQualityDetail(stockPledge, companyId, companyName)
                    reportDetailClick()
                }
            }

            // The title is built from AppLabels.label() and not from a payload date. Rows three to
            // five get their empty defaults and stay hidden, and both rows start as "-" so an
            // empty list still shows a placeholder.
            RiskType.LIQUIDATION_TEAM.type -> {
                val clearingVO = item.clearingVO ?: return
                bindTexts(
                    helper,
                    true,
                    title = "${AppLabels.label()} 清算信息",
                    desc1Pre = "清算组负责人",
                    desc1 = "-",
                    desc2Pre = "清算组成员",
                    desc2 = "-",
                )
                // Rich text replaces the "-" only when headerList has at least one entry;
                // headerList is passed as it is.
                if (clearingVO.headerList.isNullOrEmpty().not()) {
                    view.findViewById<TextView>(R.id.tvDesc1)?.setRichTextWithClick(
                        clearingVO.headerList, "-"
                    )
                }
                // The !! below cannot throw, because this check has already ruled out null.
                if (clearingVO.memberList.isNullOrEmpty().not()) {
                    view.findViewById<TextView>(R.id.tvDesc2)?.setRichTextWithClick(
                        clearingVO.memberList!!.map {
                            // Each member entry is rebuilt as a LinkTextBean from its text, link
                            // and style, with an empty fourth argument.
                            LinkTextBean(it.text, it.link, it.style, "")
                        }, "-"
                    )
                }
                // The tap opens a list screen that takes only the company id and name, and no
                // payload.
                view.setViewClickListener {
                    Navigator.openClearInfoList(companyId, companyName)
                    reportDetailClick()
                }
            }
        }
    }

    /**
     * Sends one timeline-content-detail-click event carrying companyId and a fixed position value
     * of 4. Every branch calls it after its Navigator call, inside the same click handler.
     */
    private fun reportDetailClick() {
        ActiveLogRequest.builder().event("timeline-content-detail-click")
            .companyId(companyId).position(4).build().send()
    }

    /**
     * Every parameter has a default, so each call resets all five rows, even the ones it does not
     * name. This matters for recycled holders: a branch that passes only desc1 and desc2 still
     * clears the stale desc3–desc5 text and hides those rows. Example: in the liquidation branch
     * showDesc3, showDesc4 and showDesc5 all stay false, so rows three to five are hidden and only
     * rows one and two show.
     */
    private fun bindTexts(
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
        showDesc3: Boolean = false,
        showDesc4: Boolean = false,
        showDesc5: Boolean = false,
    ) {
        // The arrow is shown only when showArrow is true and removed otherwise.
        holder.itemView.findViewById<ImageView>(R.id.ivArrow)?.setVisibleOrGone(showArrow)
        holder.itemView.findViewById<TextView>(R.id.tvTitle)?.text = title
        holder.itemView.findViewById<TextView>(R.id.tvDesc1Pre)?.text = desc1Pre
        // A null value such as a missing caseNumber is assigned as it is; the label in the Pre
        // view is still shown.
        holder.itemView.findViewById<TextView>(R.id.tvDesc1)?.text = desc1
        holder.itemView.findViewById<TextView>(R.id.tvDesc2Pre)?.text = desc2Pre
        holder.itemView.findViewById<TextView>(R.id.tvDesc2)?.text = desc2
        holder.itemView.findViewById<TextView>(R.id.tvDesc3Pre)?.text = desc3Pre
        holder.itemView.findViewById<TextView>(R.id.tvDesc3)?.text = desc3
        holder.itemView.findViewById<TextView>(R.id.tvDesc4Pre)?.text = desc4Pre
        holder.itemView.findViewById<TextView>(R.id.tvDesc4)?.text = desc4
        holder.itemView.findViewById<TextView>(R.id.tvDesc5Pre)?.text = desc5Pre
        holder.itemView.findViewById<TextView>(R.id.tvDesc5)?.text = desc5

        // Rows one and two have no visibility switch here and are always left as the layout
        // defines them; only rows three to five are toggled.
        holder.setDesc3Visibility(showDesc3)
        holder.setDesc4Visibility(showDesc4)
        holder.setDesc5Visibility(showDesc5)
    }

    /**
     * Each of these member extensions shows or hides a row's label view and value view together,
     * so the two always share one visibility. They are only callable where a TimelineItemBinder is
     * in scope.
     */
    fun BaseViewHolder.setDesc3Visibility(visible: Boolean) {
        itemView.findViewById<TextView>(R.id.tvDesc3Pre)?.setVisibleOrGone(visible)
        itemView.findViewById<TextView>(R.id.tvDesc3)?.setVisibleOrGone(visible)
    }

    fun BaseViewHolder.setDesc4Visibility(visible: Boolean) {
        itemView.findViewById<TextView>(R.id.tvDesc4Pre)?.setVisibleOrGone(visible)
        itemView.findViewById<TextView>(R.id.tvDesc4)?.setVisibleOrGone(visible)
    }

    fun BaseViewHolder.setDesc5Visibility(visible: Boolean) {
        itemView.findViewById<TextView>(R.id.tvDesc5Pre)?.setVisibleOrGone(visible)
        itemView.findViewById<TextView>(R.id.tvDesc5)?.setVisibleOrGone(visible)
    }
}
