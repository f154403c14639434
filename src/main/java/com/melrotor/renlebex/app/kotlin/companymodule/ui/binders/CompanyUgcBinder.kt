/*
 * Binds one company timeline event row into a single shared item layout, choosing the labels,
 * values and tap target by the item's ugcType. convert first resets the row's click listener and
 * its expand state, then passes the matching nested object's fields to bindTexts, which writes
 * every text slot and shows only the description rows asked for. Only change-history rows measure
 * truncation after layout and wire the expand toggle through setupExpandToggle. Tap handlers open
 * a screen through Navigator and then log a click event for companyId. Because holder views are
 * reused, bindTexts rewrites every slot so no value from the previous item remains.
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
import com.melrotor.renlebex.app.kotlin.common.ktx.setOnClickWithInterval
import com.melrotor.renlebex.app.kotlin.common.ktx.setRichTextWithClick
import com.melrotor.renlebex.app.kotlin.common.router.Navigator
import com.melrotor.renlebex.view.adapter.KZMultiItemAdapter
import labels.AppLabels

/**
 * companyName and companyId come from the constructor, not from the item, and every click handler
 * passes them to Navigator and to the click log.
 */
class CompanyUgcBinder(
    val companyName: String,
    val companyId: Long
) : ItemConverter<CompanyEventListResult> {

    /**
     * Every event type uses this one layout; the types differ only in which label/value rows
     * bindTexts fills and shows.
     */
    override fun getItemLayoutId(): Int {
        return R.layout.item_ugc_item
    }

    /**
     * A null item returns before any reset, so the recycled view keeps whatever the previous
     * binding left. An unmatched ugcType, or a null nested object inside a branch, leaves only the
     * reset state and the no-op listener.
     */
    override fun convert(item: CompanyEventListResult?, helper: BaseViewHolder, position: Int, adapter: KZMultiItemAdapter) {
        item ?: return
        // setOnClickListener replaces any listener from an earlier binding of this reused view, so
        // a type with no navigation, such as CHANGE_HISTORY or SPOT_CHECK, does not keep an older
        // item's tap target.
        helper.itemView.setOnClickListener {  }
        // Returns the expand control and line limits to their collapsed state for every type.
        resetExpandToggle(helper)

        when(item.ugcType){
            RiskType.REGISTER_INFO.type -> {
                item.registerVO?.apply {
                    bindTexts(
                        helper = helper,
                        showArrow = true,
                        title = "公司成立",
                        desc1Pre = "成立日期",
                        desc1 = createDate,
                        desc2Pre = "法定代表人",
                        desc2 = legalPersonName,
                        desc3Pre = "注册资本",
                        desc3 = registerMoney,
                        desc4Pre = "企业类型",
                        desc4 = companyType,
                        showDesc3 = true,
                        showDesc4 = true
                    )
                    helper.itemView.setOnClickWithInterval {
                        Navigator.openCompanyIndustryCommerce(companyId, companyName)
                        trackContentClick()
                    }
                }
            }
            RiskType.CHANGE_HISTORY.type -> {
                item.changeRecordVO?.apply {
                    bindTexts(
                        helper,
                        title = "$date $typeName",
                        desc1Pre = "变更前",
                        desc1 = preContent,
                        desc2Pre = "变更后",
                        desc2 = afterContent
                    )
                    setupExpandToggle(helper)
                }

            }
            RiskType.BENEFICIARY.type -> {
                item.finalBeneficiaryApiVO?.apply {
                    bindTexts(
                        helper,
                        showArrow = true,
                        title = "${AppLabels.label()} 最终受益人",
                        desc1Pre = "名称",
                        desc1 = name,
                        desc2Pre = "持股比例",
                        desc2 = scale
                    )
                    // This runs after bindTexts so that the rich text set from coms and name is
                    // not overwritten by the plain name that bindTexts just wrote to tvDesc1.
                    val textView = helper.itemView.findViewById<TextView>(R.id.tvDesc1)
                    textView.setRichTextWithClick(
                        coms, name
                    )
                    helper.itemView.setOnClickWithInterval {
                        Navigator.openBusinessBeneficiary(companyId, companyName)
                        trackContentClick()
                    }
                }
            }

            RiskType.HOLDING_COMPANY.type -> {
                item.holdCompanyVO?.apply {
                    bindTexts(
                        helper,
                        showArrow = true,
                        title = "${AppLabels.label()} 控股企业",
                        desc1Pre = "控股企业名称",
                        desc1 = holdCompanyName,
                        desc2Pre = "持股比例",
                        desc2 = scale,
                    )
                    val textView = helper.itemView.findViewById<TextView>(R.id.tvDesc1)
                    textView.setRichTextWithClick( coms, holdCompanyName)
                }
                // This listener sits outside the apply block, so it is installed even when
                // holdCompanyVO is null. The INVESTMENT branch below does the same.
                helper.itemView.setOnClickWithInterval {
                    Navigator.openBusinessHold(companyId, companyName)
                    trackContentClick()
                }
            }

            RiskType.INVESTMENT.type -> {
                item.foreignInvestmentVO?.apply {
                    // desc3 is built by string templating, so a holdPercent of 30 shows as "30%".
                    bindTexts(
                        helper,
                        showArrow = true,
                        title = "对外投资",
                        desc1Pre = "投资企业名称",
                        desc1 = name,
                        desc2Pre = "投资金额",
                        desc2 = investMoney,
                        desc3Pre = "持股比例",
                        desc3 = "$holdPercent%",
                        desc4Pre = "投资时间",
                        desc4 = dateStr,
                        showDesc3 = true,
                        showDesc4 = true
                    )
                }
                helper.itemView.setOnClickWithInterval {
                    Navigator.openCompanyInvestment(companyName)
                    trackContentClick()
                }
            }
            RiskType.INDUSTRY_COMMERCE_BUREAU.type -> {
                item.licenseGsxt?.apply {
                    bindTexts(
                        helper,
                        showArrow = true,
                        title = "$validityFromDateStr 行政许可 工商局",
                        desc1Pre = "决定文书号",
                        desc1 = licenseDocNo,
                        desc2Pre = "许可内容",
                        desc2 = content,
                        desc3Pre = "许可机关",
                        desc3 = licenseOrg,
                        showDesc3 = true
                    )
                    helper.itemView.setOnClickWithInterval {
                        Navigator.openLicenseBusiness(this, companyId, companyName)
                        trackContentClick()
                    }
                }
            }

            RiskType.CREDIT_CHINA.type -> {
                item.licence?.apply {
                    bindTexts(
                        helper,
                        showArrow = true,
                        title = "$docDateStr 行政许可 信用中国",
                        desc1Pre = "决定文书号",
                        desc1 = licenseDocNo,
                        desc2Pre = "许可内容",
                        desc2 = content,
                        desc3Pre = "许可机关",
                        desc3 = licenseOrg,
                        showDesc3 = true
                    )
                    helper.itemView.setOnClickWithInterval {
                        Navigator.openLicenseCredit(this, companyId, companyName)
                        trackContentClick()
                    }
                }
            }

            RiskType.SPOT_CHECK.type -> {
                item.check?.apply {
                    bindTexts(
                        helper,
                        title = "$dateStr 抽查检查",
                        desc1Pre = "检查实施机关",
                        desc1 = execOrg,
                        desc2Pre = "类型",
                        desc2 = typeDesc,
                        desc3Pre = "结果",
                        desc3 = result,
                        showDesc3 = true
                    )
                }
            }

            RiskType.RANDOM_CHECK.type -> {
                item.randomCheck?.apply {
                    // Only the first detail entry's checkResult is shown. A null or empty list
                    // gives an empty result text, and the "抽查结果" row stays visible.
                    val firstCheckResult = if (randomCheckDetailList.isNullOrEmpty()) {
                        ""
                    } else {
                        randomCheckDetailList[0].checkResult
                    }
                    bindTexts(
                        helper,
                        showArrow = true,
                        title = "$checkDateStr 双随机抽查",
                        desc1Pre = "抽查任务编号",
                        desc1 = checkTaskNum,
                        desc2Pre = "抽查机关",
                        desc2 = checkOrg,
                        desc3Pre = "抽查任务名称",
                        desc3 = checkTaskName,
                        desc4Pre = "抽查结果",
                        desc4 = firstCheckResult,
                        showDesc3 = true,
                        showDesc4 = true
                    )
                    helper.itemView.setOnClickWithInterval {
                        Navigator.openDoubleRandomCheckDetail(this, companyId, companyName)
                        trackContentClick()
                    }
                }
            }

        }


    }

    /**
     * Every parameter has a default and every slot is assigned on each call, so a row that uses
     * only two pairs still clears the third to fifth texts left by a previous item. The desc1 and
     * desc2 rows are never hidden here. No caller in convert sets showDesc5, so the fifth row is
     * always hidden.
     */
    private fun bindTexts(
        helper: BaseViewHolder,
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
        showDesc5: Boolean = false
    ) {
        // The ?. calls let a layout that lacks one of these ids skip that slot instead of
        // throwing.
        helper.itemView.findViewById<ImageView>(R.id.ivArrow)?.setVisibleOrGone(showArrow)
        helper.itemView.findViewById<TextView>(R.id.tvTitle)?.text = title
        helper.itemView.findViewById<TextView>(R.id.tvDesc1Pre)?.text = desc1Pre
        helper.itemView.findViewById<TextView>(R.id.tvDesc1)?.text = desc1
        helper.itemView.findViewById<TextView>(R.id.tvDesc2Pre)?.text = desc2Pre
        helper.itemView.findViewById<TextView>(R.id.tvDesc2)?.text = desc2
        helper.itemView.findViewById<TextView>(R.id.tvDesc3Pre)?.text = desc3Pre
        helper.itemView.findViewById<TextView>(R.id.tvDesc3)?.text = desc3
        helper.itemView.findViewById<TextView>(R.id.tvDesc4Pre)?.text = desc4Pre
        helper.itemView.findViewById<TextView>(R.id.tvDesc4)?.text = desc4
        helper.itemView.findViewById<TextView>(R.id.tvDesc5Pre)?.text = desc5Pre
        helper.itemView.findViewById<TextView>(R.id.tvDesc5)?.text = desc5

        // Visibility is applied after the texts, and the label and value of each row are toggled
        // as a pair.
        helper.setDesc3Visible(showDesc3)
        helper.setDesc4Visible(showDesc4)
        helper.setDesc5Visible(showDesc5)

    }

    /**
     * These are member extensions, so they can only be called inside this class's scope. Each one
     * changes the label view and the value view together.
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

    /**
     * This resets the row to 5 lines per description, puts the toggle back to "展开" with the down
     * arrow, and hides it. It is needed because a reused view may still hold an expanded
     * change-history row, with unlimited lines and "收起", from a previous binding.
     */
    private fun resetExpandToggle(helper: BaseViewHolder) {
        helper.itemView.findViewById<TextView>(R.id.tvDesc1)?.maxLines = 5
        helper.itemView.findViewById<TextView>(R.id.tvDesc2)?.maxLines = 5
        helper.itemView.findViewById<TextView>(R.id.tvMoreText)?.apply {
            text = "展开"
            setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_expand_point_arrow_down, 0)
            setVisibleOrGone(false)
        }
    }

    private fun setupExpandToggle(helper: BaseViewHolder) {
        // This local is captured by both posted runnables and shared between them. Once the first
        // runnable finds truncation, the second one skips, so a non-truncated tvDesc2 cannot hide
        // a toggle that tvDesc1 needed.
        var more2Line: Boolean = false
        val descTv1 = helper.itemView.findViewById<TextView>(R.id.tvDesc1)
        // post defers the check until after the view has been laid out, when layout and lineCount
        // reflect the 5-line limit. If layout is still null, the text is treated as not truncated.
        descTv1?.post {
            if (!more2Line) {
                val layout1 = descTv1.layout
                val ellipsisCount1 =
                    if (layout1 == null) 0 else layout1.getEllipsisCount(descTv1.lineCount - 1)
                more2Line = ellipsisCount1 > 0
                helper.itemView.findViewById<TextView>(R.id.tvMoreText)?.setVisibleOrGone(more2Line)
            }
        }

        val descTv2 = helper.itemView.findViewById<TextView>(R.id.tvDesc2)
        descTv2?.post {
            if (!more2Line) {
                val layout1 = descTv2.layout
                val ellipsisCount1 =
                    if (layout1 == null) 0 else layout1.getEllipsisCount(descTv2.lineCount - 1)
                more2Line = ellipsisCount1 > 0
                helper.itemView.findViewById<TextView>(R.id.tvMoreText)?.setVisibleOrGone(more2Line)
            }
        }

        // The current state is read from the toggle's own text. If it shows "收起", both
        // descriptions collapse to 5 lines and it switches to "展开" with the down arrow. Any other
        // text, including "展开", expands both to Int.MAX_VALUE lines and switches to "收起" with the
        // up arrow.
        helper.itemView.findViewById<TextView>(R.id.tvMoreText)?.setOnClickWithInterval {
            if ("收起" == it.text) {
                helper.itemView.findViewById<TextView>(R.id.tvDesc1)?.maxLines = 5
                helper.itemView.findViewById<TextView>(R.id.tvDesc2)?.maxLines = 5
                helper.itemView.findViewById<TextView>(R.id.tvMoreText).text = "展开"
                helper.itemView.findViewById<TextView>(R.id.tvMoreText)
                    .setCompoundDrawablesWithIntrinsicBounds(
                        0,0,R.drawable.icon_expand_point_arrow_down, 0
                    )
            } else {
                helper.itemView.findViewById<TextView>(R.id.tvDesc1)?.maxLines = Int.MAX_VALUE
                helper.itemView.findViewById<TextView>(R.id.tvDesc2)?.maxLines = Int.MAX_VALUE
                helper.itemView.findViewById<TextView>(R.id.tvMoreText).text = "收起"
                helper.itemView.findViewById<TextView>(R.id.tvMoreText)
                    .setCompoundDrawablesWithIntrinsicBounds(
                        0,0,R.drawable.icon_expand_point_arrow_up, 0
                    )
            }
        }


    }


    /**
     * Each handler calls this after Navigator. It builds and sends one event named
     * "timeline-content-detail-click" carrying companyId and type 3, and it does not depend on
     * which event type was tapped.
     */
    private fun trackContentClick() {
        ActiveLogRequest.builder()
            .setEventName("timeline-content-detail-click")
            .setCompanyId(companyId)
            .setType(3)
            .build()
            .send()
    }

}
