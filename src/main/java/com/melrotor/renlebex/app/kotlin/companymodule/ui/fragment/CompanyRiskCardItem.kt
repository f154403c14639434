/*
 * Binds one RiskCard to a reusable list row. getItemLayoutId names the row layout, and convert
 * fills that layout in three steps: the top spacing, the date and risk-level tag, and then a
 * switch on item.type that maps one of the card's sub-objects onto up to five label/value rows.
 * The same convert call installs a click listener. On each click it posts to an event bus channel
 * and then, for types 1 to 6 and 9 to 11, logs the click and opens a detail, PDF or web page.
 * cardId, pageType and eventTag are read when a row is clicked, not when it is bound, so changing
 * them later affects rows already on screen.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui.fragment

import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import analytics.ActiveLogRequest
import app.model.RiskCard
import app.multiitem.ItemConverter
import app.ui.extensions.goneView
import app.ui.extensions.invisibleView
import app.ui.extensions.visibleView
import com.chad.library.adapter.base.BaseViewHolder
import com.coorchice.library.SuperTextView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.DimenUtils
import com.melrotor.renlebex.app.kotlin.common.ktx.setClickListener
import com.melrotor.renlebex.app.kotlin.common.ktx.setHighlightedText
import com.melrotor.renlebex.app.kotlin.common.ktx.setRichTextWithClick
import com.melrotor.renlebex.app.kotlin.common.ktx.setTextOrGone
import com.melrotor.renlebex.app.kotlin.common.router.navigator
import com.melrotor.renlebex.view.adapter.KZMultiItemAdapter

/**
 * The five public settings below are shared by every row this converter binds, and no per-row data
 * is kept in fields between convert calls.
 */
class CompanyRiskCardItem : ItemConverter<RiskCard> {
    /**
     * Passed unchanged to every navigator detail opener on click. It is empty until the host sets
     * it.
     */
    var eventTag: String = ""
    /**
     * Sent as the page type of the click log entry and defaults to 1.
     */
    var pageType: Int = 1
    /**
     * Sent both in the click log entry and to the detail openers. It stays 0 until the host sets
     * it.
     */
    var cardId: Long = 0
    var showDivider = true
    /**
     * When false, the row hides tvLine and drops the clLayout top padding from 24dp to 0. It is
     * read on every convert, so a change takes effect on the next bind.
     */
    var showTopLine = true

    /**
     * Builds and sends one log entry with the fixed event name, the current cardId and pageType,
     * and the given position. The click listener passes item.type here, so a type 9 card logs
     * position 9 wherever it sits in the list.
     */
    private fun reportCardClick(position: Int) {
        ActiveLogRequest
            .builder()
            .event("company-business-risk-card-click")
            .cardId(cardId)
            .pageType(pageType)
            .position(position)
            .build().send()
    }

    /**
     * Sets the tag text first and then picks a text and fill color pair by level: 1 gives orange
     * on the low background, 2 gives red on the middle one, and 3 gives red on the high one. Any
     * other value, null included, sets the text only and leaves whatever colors the recycled view
     * already holds.
     */
    private fun applyRiskLevelStyle(riskLevel: Int?, svHintTag: SuperTextView, riskLevelStr: String?) {
        svHintTag.setHighlightedText(riskLevelStr)
        when (riskLevel) {
            1 -> {
                svHintTag.setTextColor(ContextCompat.getColor(svHintTag.context, R.color.tag_orange))
                svHintTag.setSolid(ContextCompat.getColor(svHintTag.context, R.color.risk_low_bg))
            }

            2 -> {
                svHintTag.setTextColor(ContextCompat.getColor(svHintTag.context, R.color.tag_red))
                svHintTag.setSolid(ContextCompat.getColor(svHintTag.context, R.color.risk_mid_bg))
            }

            3 -> {
                svHintTag.setTextColor(ContextCompat.getColor(svHintTag.context, R.color.tag_red))
                svHintTag.setSolid(ContextCompat.getColor(svHintTag.context, R.color.risk_high_bg))
            }
        }
    }

    /**
     * Every card type shares this one layout, and convert decides on each bind which of its rows
     * are shown.
     */
    override fun getItemLayoutId(): Int {
        return R.layout.company_risk_follow_recycle_item
    }

    /**
     * All parameters are nullable, so the guard below decides whether anything is drawn at all.
     */
    override fun convert(
        item: RiskCard?,
        helper: BaseViewHolder?,
        position: Int,
        adapter: KZMultiItemAdapter?
    ) {
        // Binding stops before any view is touched when the adapter or its data, the item, the
        // holder or its itemView is missing. The adapter is used only for this check.
        if (adapter?.data == null || item == null || helper == null || helper.itemView == null) {
            return
        }
        // Every child view is looked up by id from the holder's root view on each bind, and no
        // view references are cached.
        var mRootLayout = helper.itemView
        // Both branches set visibility and padding explicitly, so a reused row never keeps the
        // spacing of the card it showed before.
        if (!showTopLine) {
            mRootLayout.findViewById<TextView>(R.id.tvLine).invisibleView()
            mRootLayout.findViewById<ConstraintLayout>(R.id.clLayout)
                .setPadding(0, 0, 0, 0)
        } else {
            mRootLayout.findViewById<TextView>(R.id.tvLine).visibleView()
            mRootLayout.findViewById<ConstraintLayout>(R.id.clLayout)
                .setPadding(0, DimenUtils.dp(24), 0, 0)
        }

        // 根据风险等级设置标签样式和文本
        mRootLayout.findViewById<TextView>(R.id.tvDate)
            .setTextOrGone(item.dateStr)
        val riskLevel = item.riskLevel
        // The tag text comes from riskLevelStr while its colors follow the numeric riskLevel, and
        // nothing here checks that the two agree.
        applyRiskLevelStyle(
            riskLevel,
            mRootLayout.findViewById(R.id.svHintTag),
            item.riskLevelStr
        )

        // Each numbered type writes a label into tvContentN and a value into tvValueN for rows 1
        // to 3, then sets rows 4 and 5 visible or gone. Types 1 to 6 use three rows, types 7, 8
        // and 11 use four, and types 9, 10, 13 and 14 use five. Visibility is set on every bind
        // because the holder may last have shown a card of another type.
        when (item.type) {
            1 -> {
                // 失信信息
                mRootLayout.findViewById<SuperTextView>(R.id.svHintTag2).text = "失信信息"
                // The rows are filled only when the type's matching sub-object is present, which
                // for type 1 is velvovoVO.
                item.velvovoVO?.let {
                    mRootLayout.findViewById<TextView>(R.id.tvContent1).text = "案号："
                    // A null field becomes an empty string, so the value view is cleared instead
                    // of keeping the previous card's text. The same fallback is used for every
                    // plain-text value below.
                    mRootLayout.findViewById<TextView>(R.id.tvValue1).text = it.caseNumber ?: ""
                    mRootLayout.findViewById<TextView>(R.id.tvContent2)
                        .text = "执行法院："
                    mRootLayout.findViewById<TextView>(R.id.tvValue2)
                        .text = it.executeBasisUnit ?: ""
                    mRootLayout.findViewById<TextView>(R.id.tvContent3)
                        .text = "履行情况："
                    mRootLayout.findViewById<TextView>(R.id.tvValue3)
                        .text = it.performance ?: ""
                    // Both extra rows are set gone, so this card shows three rows.
                    mRootLayout.findViewById<LinearLayout>(R.id.llContent5).goneView()
                    mRootLayout.findViewById<LinearLayout>(R.id.llContent4).goneView()
                }
            }

            2 -> {
                // 被执行人
                mRootLayout.findViewById<SuperTextView>(R.id.svHintTag2).text = "被执行人"
                // For type 2 the second row shows executeSubject exactly as the string arrives,
                // with no number formatting.
                item.excutivePersonVO?.let {
                    mRootLayout.findViewById<TextView>(R.id.tvContent1).text = "案号："
                    mRootLayout.findViewById<TextView>(R.id.tvValue1).text = it.caseNumber ?: ""
                    mRootLayout.findViewById<TextView>(R.id.tvContent2)
                        .text = "执行标的(元)："
                    mRootLayout.findViewById<TextView>(R.id.tvValue2)
                        .text = it.executeSubject ?: ""
                    mRootLayout.findViewById<TextView>(R.id.tvContent3)
                        .text = "执行法院："
                    mRootLayout.findViewById<TextView>(R.id.tvValue3)
                        .text = it.executeGov ?: ""
                    mRootLayout.findViewById<LinearLayout>(R.id.llContent5).goneView()
                    mRootLayout.findViewById<LinearLayout>(R.id.llContent4).goneView()
                }
            }

            3 -> {
                // 终本案件
                mRootLayout.findViewById<SuperTextView>(R.id.svHintTag2).text = "终本案件"
                item.endCaseVO?.let {
                    mRootLayout.findViewById<TextView>(R.id.tvContent1)
                        .text = "案号："
                    mRootLayout.findViewById<TextView>(R.id.tvValue1)
                        .text = it.caseNumber ?: ""
                    mRootLayout.findViewById<TextView>(R.id.tvContent2)
                        .text = "执行法院："
                    mRootLayout.findViewById<TextView>(R.id.tvValue2)
                        .text = it.executeGov ?: ""
                    mRootLayout.findViewById<TextView>(R.id.tvContent3)
                        .text = "未履行金额(元)："
                    mRootLayout.findViewById<TextView>(R.id.tvValue3)
                        .text = it.unperformedAmt ?: ""
                    mRootLayout.findViewById<LinearLayout>(R.id.llContent5).goneView()
                    mRootLayout.findViewById<LinearLayout>(R.id.llContent4).goneView()
                }
            }

            // Only text is bound here. The pdfUrl of the same object is used by the click listener
            // below.
            4 -> {
                // 限制高消费
                mRootLayout.findViewById<SuperTextView>(R.id.svHintTag2).text = "限制高消费"
                item.limitHighPayVO?.let {
                    mRootLayout.findViewById<TextView>(R.id.tvContent1).text = "案号："
                    mRootLayout.findViewById<TextView>(R.id.tvValue1).text = it.caseNumber ?: ""
                    mRootLayout.findViewById<TextView>(R.id.tvContent2)
                        .text = "限消令对象："
                    mRootLayout.findViewById<TextView>(R.id.tvValue2)
                        .text = it.limitConsumer ?: ""
                    mRootLayout.findViewById<TextView>(R.id.tvContent3)
                        .text = "关联对象："
                    mRootLayout.findViewById<TextView>(R.id.tvValue3)
                        .text = it.relevance ?: ""
                    mRootLayout.findViewById<LinearLayout>(R.id.llContent5).goneView()
                    mRootLayout.findViewById<LinearLayout>(R.id.llContent4).goneView()
                }
            }

            5 -> {
                // 法院公告
                mRootLayout.findViewById<SuperTextView>(R.id.svHintTag2).text = "法院公告"
                // The party and announcer rows read the NoChangeLine variants of those fields.
                item.courtNoticeVO?.let {
                    mRootLayout.findViewById<TextView>(R.id.tvContent1)
                        .text = "公告类型："
                    mRootLayout.findViewById<TextView>(R.id.tvValue1)
                        .text = it.category ?: ""
                    mRootLayout.findViewById<TextView>(R.id.tvContent2)
                        .text = "当事人："
                    mRootLayout.findViewById<TextView>(R.id.tvValue2)
                        .text = it.litigantNoChangeLine ?: ""
                    mRootLayout.findViewById<TextView>(R.id.tvContent3)
                        .text = "公告人："
                    mRootLayout.findViewById<TextView>(R.id.tvValue3)
                        .text = it.courtNoChangeLine ?: ""
                    mRootLayout.findViewById<LinearLayout>(R.id.llContent5).goneView()
                    mRootLayout.findViewById<LinearLayout>(R.id.llContent4).goneView()
                }
            }

            6 -> {
                // 行政处罚
                mRootLayout.findViewById<SuperTextView>(R.id.svHintTag2).text = "行政处罚"
                item.administrationVO?.let {
                    mRootLayout.findViewById<TextView>(R.id.tvContent1)
                        .text = "处罚事由："
                    mRootLayout.findViewById<TextView>(R.id.tvValue1)
                        .text = it.violationsType ?: ""
                    mRootLayout.findViewById<TextView>(R.id.tvContent2)
                        .text = "处罚结果："
                    mRootLayout.findViewById<TextView>(R.id.tvValue2)
                        .text = it.punishContent ?: ""
                    mRootLayout.findViewById<TextView>(R.id.tvContent3)
                        .text = "处罚单位："
                    mRootLayout.findViewById<TextView>(R.id.tvValue3)
                        .text = it.decisionOffice ?: ""
                    mRootLayout.findViewById<LinearLayout>(R.id.llContent5).goneView()
                    mRootLayout.findViewById<LinearLayout>(R.id.llContent4).goneView()
                }
            }

            // Types 7 and 8 use the same four labels and the same field names but read different
            // objects: manageAbnormalVO here and illegalAbnormalVO in type 8.
            7 -> {
                // 经营异常
                mRootLayout.findViewById<SuperTextView>(R.id.svHintTag2).text = "经营异常"
                item.manageAbnormalVO?.let {
                    mRootLayout.findViewById<TextView>(R.id.tvContent1)
                        .text = "列入日期："
                    mRootLayout.findViewById<TextView>(R.id.tvValue1)
                        .text = it.listedDateStr ?: ""
                    mRootLayout.findViewById<TextView>(R.id.tvContent2)
                        .text = "列入原因："
                    mRootLayout.findViewById<TextView>(R.id.tvValue2)
                        .text = it.abnormalReason ?: ""
                    mRootLayout.findViewById<TextView>(R.id.tvContent3)
                        .text = "移出日期："
                    mRootLayout.findViewById<TextView>(R.id.tvValue3)
                        .text = it.removeDateStr ?: ""
                    // Row 4 is made visible before its text is set, and row 5 is hidden at the end
                    // of the branch.
                    mRootLayout.findViewById<LinearLayout>(R.id.llContent4).visibleView()
                    mRootLayout.findViewById<TextView>(R.id.tvContent4)
                        .text = "移出原因："
                    mRootLayout.findViewById<TextView>(R.id.tvValue4)
                        .text = it.removeReason ?: ""
                    mRootLayout.findViewById<LinearLayout>(R.id.llContent5).goneView()
                }
            }

            8 -> {
                // 严重违法
                mRootLayout.findViewById<SuperTextView>(R.id.svHintTag2).text = "严重违法"
                item.illegalAbnormalVO?.let {
                    mRootLayout.findViewById<TextView>(R.id.tvContent1)
                        .text = "列入日期："
                    mRootLayout.findViewById<TextView>(R.id.tvValue1)
                        .text = it.listedDateStr ?: ""
                    mRootLayout.findViewById<TextView>(R.id.tvContent2)
                        .text = "列入原因："
                    mRootLayout.findViewById<TextView>(R.id.tvValue2)
                        .text = it.abnormalReason ?: ""
                    mRootLayout.findViewById<TextView>(R.id.tvContent3)
                        .text = "移出日期："
                    mRootLayout.findViewById<TextView>(R.id.tvValue3)
                        .text = it.removeDateStr ?: ""
                    mRootLayout.findViewById<LinearLayout>(R.id.llContent4).visibleView()
                    mRootLayout.findViewById<TextView>(R.id.tvContent4)
                        .text = "移出原因："
                    mRootLayout.findViewById<TextView>(R.id.tvValue4)
                        .text = it.removeReason ?: ""
                    mRootLayout.findViewById<LinearLayout>(R.id.llContent5).goneView()
                }
            }

            9 -> {
                // 裁判文书
                mRootLayout.findViewById<SuperTextView>(R.id.svHintTag2).text = "裁判文书"
                // Only this type fills all five rows and also puts a link list in one of them.
                item.judgmentVO?.let {
                    mRootLayout.findViewById<TextView>(R.id.tvContent1)
                        .text = "裁判文书标题："
                    mRootLayout.findViewById<TextView>(R.id.tvValue1)
                        .text = it.caseName ?: ""
                    mRootLayout.findViewById<TextView>(R.id.tvContent2)
                        .text = "案号："
                    mRootLayout.findViewById<TextView>(R.id.tvValue2)
                        .text = it.caseNo ?: ""
                    mRootLayout.findViewById<TextView>(R.id.tvContent3)
                        .text = "案由："
                    mRootLayout.findViewById<TextView>(R.id.tvValue3)
                        .text = it.caseReason ?: ""
                    mRootLayout.findViewById<LinearLayout>(R.id.llContent4).visibleView()
                    // The row 4 label goes through setHighlightedText instead of a plain text
                    // assignment.
                    mRootLayout.findViewById<TextView>(R.id.tvContent4)
                        .setHighlightedText("当事人（原告、被告等）：")
                    // roleComs is copied into a new mutable list of LinkTextBean and passed to
                    // setRichTextWithClick with "-" as the second argument. A null list is passed
                    // on as null.
                    mRootLayout.findViewById<TextView>(R.id.tvValue4)
                        .setRichTextWithClick(it.roleComs?.toMutableList<app.velvovo.LinkTextBean?>(), "-")
                    mRootLayout.findViewById<LinearLayout>(R.id.llContent5).visibleView()
                    mRootLayout.findViewById<TextView>(R.id.tvContent5)
                        .text = "裁判结果："
                    mRootLayout.findViewById<TextView>(R.id.tvValue5)
                        .text = it.caseResult ?: ""
                    // Caps the judgment result at two lines.
                    mRootLayout.findViewById<TextView>(R.id.tvValue5).maxLines = 2
                }
            }

            10 -> {
                // 股权冻结
                mRootLayout.findViewById<SuperTextView>(R.id.svHintTag2).text = "股权冻结"
                // Rows 2 and 3, the executed party and the frozen company, are link lists built
                // from executeComs and relatedComs, while the other three rows are plain text.
                item.judicialAssistVO?.let {
                    mRootLayout.findViewById<TextView>(R.id.tvContent1)
                        .text = "执行通知文书号："
                    mRootLayout.findViewById<TextView>(R.id.tvValue1)
                        .text = it.executeNo ?: ""
                    mRootLayout.findViewById<TextView>(R.id.tvContent2)
                        .text = "被执行人："
                    mRootLayout.findViewById<TextView>(R.id.tvValue2)
                        .setRichTextWithClick(it.executeComs?.toMutableList<app.velvovo.LinkTextBean?>(), "-")
                    mRootLayout.findViewById<TextView>(R.id.tvContent3)
                        .text = "冻结股权标的企业："
                    mRootLayout.findViewById<TextView>(R.id.tvValue3)
                        .setRichTextWithClick(it.relatedComs?.toMutableList<app.velvovo.LinkTextBean?>(), "-")
                    mRootLayout.findViewById<LinearLayout>(R.id.llContent4).visibleView()
                    mRootLayout.findViewById<TextView>(R.id.tvContent4)
                        .text = "股权数额："
                    mRootLayout.findViewById<TextView>(R.id.tvValue4)
                        .text = it.amount ?: ""
                    mRootLayout.findViewById<LinearLayout>(R.id.llContent5).visibleView()
                    mRootLayout.findViewById<TextView>(R.id.tvContent5)
                        .text = "状态："
                    mRootLayout.findViewById<TextView>(R.id.tvValue5)
                        .text = it.statusDesc ?: ""
                }
            }

            11 -> {
                // 股权出质
                mRootLayout.findViewById<SuperTextView>(R.id.svHintTag2).text = "股权出质"
                item.equityPledgedVO?.let {
                    mRootLayout.findViewById<TextView>(R.id.tvContent1)
                        .text = "出质人："
                    mRootLayout.findViewById<TextView>(R.id.tvValue1)
                        .text = it.pledgor ?: ""
                    mRootLayout.findViewById<TextView>(R.id.tvContent2)
                        .text = "出质股权标的企业："
                    // The pledged company list is the only link row of this type. Pledgor and
                    // pledgee stay plain text.
                    val pledgorComs = it.pledgorComs
                    mRootLayout.findViewById<TextView>(R.id.tvValue2)
                        .setRichTextWithClick(pledgorComs?.toMutableList<app.velvovo.LinkTextBean?>(), "-")
                    mRootLayout.findViewById<TextView>(R.id.tvContent3)
                        .text = "质权人："
                    mRootLayout.findViewById<TextView>(R.id.tvValue3)
                        .text = it.pledgee ?: ""
                    mRootLayout.findViewById<LinearLayout>(R.id.llContent4).visibleView()
                    mRootLayout.findViewById<TextView>(R.id.tvContent4)
                        .text = "出质股权数额："
                    mRootLayout.findViewById<TextView>(R.id.tvValue4)
                        .text = it.pledgorAmt ?: ""
                    mRootLayout.findViewById<LinearLayout>(R.id.llContent5).goneView()
                }
            }

            12 -> {
                // 清算信息
                mRootLayout.findViewById<SuperTextView>(R.id.svHintTag2).text = "清算信息"
                val clearComVO = item.clearComVO
            }

            13 -> {
                // 强制清算
                mRootLayout.findViewById<SuperTextView>(R.id.svHintTag2).text = "强制清算"
                // Types 13 and 14 fill all five rows from the same field names, caseNo, type,
                // respondent, applicant and court, on bankruptcyForceVO and bankruptcyCaseVO
                // respectively.
                item.bankruptcyForceVO?.let {
                    mRootLayout.findViewById<TextView>(R.id.tvContent1)
                        .text = "案号："
                    mRootLayout.findViewById<TextView>(R.id.tvValue1)
                        .text = it.caseNo ?: ""
                    mRootLayout.findViewById<TextView>(R.id.tvContent2)
                        .text = "案件类型："
                    mRootLayout.findViewById<TextView>(R.id.tvValue2)
                        .text = it.type ?: ""
                    mRootLayout.findViewById<TextView>(R.id.tvContent3)
                        .text = "被申请人："
                    mRootLayout.findViewById<TextView>(R.id.tvValue3)
                        .text = it.respondent ?: ""
                    mRootLayout.findViewById<TextView>(R.id.tvContent4)
                        .text = "申请人："
                    mRootLayout.findViewById<TextView>(R.id.tvValue4)
                        .text = it.applicant ?: ""
                    mRootLayout.findViewById<TextView>(R.id.tvContent5)
                        .text = "经办法院："
                    mRootLayout.findViewById<TextView>(R.id.tvValue5)
                        .text = it.court ?: ""
                    // Unlike the earlier branches, rows 4 and 5 are made visible only after their
                    // text has been written.
                    mRootLayout.findViewById<LinearLayout>(R.id.llContent4).visibleView()
                    mRootLayout.findViewById<LinearLayout>(R.id.llContent5).visibleView()
                }
            }

            14 -> {
                // 破产案件
                mRootLayout.findViewById<SuperTextView>(R.id.svHintTag2).text = "破产案件"
                item.bankruptcyCaseVO?.let {
                    mRootLayout.findViewById<TextView>(R.id.tvContent1)
                        .text = "案号："
                    mRootLayout.findViewById<TextView>(R.id.tvValue1)
                        .text = it.caseNo ?: ""
                    mRootLayout.findViewById<TextView>(R.id.tvContent2)
                        .text = "案件类型："
                    mRootLayout.findViewById<TextView>(R.id.tvValue2)
                        .text = it.type ?: ""
                    mRootLayout.findViewById<TextView>(R.id.tvContent3)
                        .text = "被申请人："
                    mRootLayout.findViewById<TextView>(R.id.tvValue3)
                        .text = it.respondent ?: ""
                    mRootLayout.findViewById<TextView>(R.id.tvContent4)
                        .text = "申请人："
                    mRootLayout.findViewById<TextView>(R.id.tvValue4)
                        .text = it.applicant ?: ""
                    mRootLayout.findViewById<TextView>(R.id.tvContent5)
                        .text = "经办法院："
                    mRootLayout.findViewById<TextView>(R.id.tvValue5)
                        .text = it.court ?: ""
                    mRootLayout.findViewById<LinearLayout>(R.id.llContent4).visibleView()
                    mRootLayout.findViewById<LinearLayout>(R.id.llContent5).visibleView()
                }
            }
        }
        // 设置点击事件
        mRootLayout.setClickListener {
            // Runs first on every click, whatever the type, and posts null on this channel before
            // any logging or navigation.
            LiveEventBus.get<Any>("com_techowlf_kanzhunrefresh_risk_follow_hide_dialog")
                .post(null)
            // Types without a branch here, which are 7, 8 and 12 to 14 among those bound above,
            // only trigger the bus post.
            when (item.type) {
                1 -> {
                    // 失信信息
                    reportCardClick(item.type)
                    // The detail openers for types 1, 2, 3, 5, 6 and 10 are called only when the
                    // sub-object is present, but the click is logged either way. Each opener
                    // receives cardId and eventTag as they are at click time.
                    item.velvovoVO?.let { navigator.openBreakPromiseDetail(it, cardId, eventTag) }
                }

                2 -> {
                    // 被执行人
                    reportCardClick(item.type)
                    item.excutivePersonVO?.let { navigator.openExecutedPersonDetail(it, cardId, eventTag) }
                }

                3 -> {
                    // 终本案件
                    reportCardClick(item.type)
                    item.endCaseVO?.let { navigator.openExecutionRecordDetail(it, cardId, eventTag) }
                }

                4 -> {
                    // 限制高消费
                    reportCardClick(item.type)
                    // This branch always navigates. A missing limitHighPayVO or pdfUrl makes it
                    // open the PDF page with an empty string.
                    navigator.openPdfPage(item.limitHighPayVO?.pdfUrl ?: "")
                }

                5 -> {
                    // 法院公告
                    reportCardClick(item.type)
                    item.courtNoticeVO?.let { navigator.openCourtNoticeDetail(it, cardId, eventTag) }
                }

                6 -> {
                    // 行政处罚
                    reportCardClick(item.type)
                    item.administrationVO?.let { navigator.openAdminPenaliseDetail(it, cardId, eventTag) }
                }

                9 -> {
                    // 裁判文书
                    reportCardClick(item.type)
                    // A web page opens only when both judgmentVO and its h5Url are present. No
                    // detail opener is called for this type.
                    item.judgmentVO?.let {
                        it.h5Url?.let { h5Url ->
                            navigator.openWebPage(h5Url)
                        }
                    }
                }

                10 ->{
                    // 股权冻结
                    reportCardClick(item.type)
                    item.judicialAssistVO?.let { navigator.openStockFreezeDetail(it, cardId, eventTag) }
                }

                11 -> {
                    // 股权出质
                    reportCardClick(item.type)
                    // equityPledgedVO is passed without a null check, so the opener receives null
                    // when the card has none.
                    navigator.openStockQualityDetail(item.equityPledgedVO, cardId, eventTag)
                }
            }

        }
    }
}
