/*
 * Binds the header card at the top of salary search results. The card shows either a company
 * summary with up to two related positions or a plain publish-count summary. Below either one sit
 * the average salary and a salary distribution bar chart. convert branches on item.isCompany,
 * fills views looked up under the holder's itemView, then fills the average and chart area that
 * both branches share. Exposure events fire at most once per bean because a mHasBrowse flag on the
 * bean is flipped. Click handlers log a click event before routing to the company or salary detail
 * screen.
 */
package com.melrotor.renlebex.app.kotlin.searchmodule.ui.binders

import android.text.Html
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Space
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseViewHolder
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.analysis.RenleBexPointer
import com.melrotor.renlebex.app.kotlin.common.ktx.setUrl
import com.melrotor.renlebex.app.kotlin.common.ktx.setUrlAsRound
import com.melrotor.renlebex.app.kotlin.common.ktx.toChartPercentString
import com.melrotor.renlebex.app.kotlin.common.ktx.visibleForText
import com.melrotor.renlebex.app.kotlin.common.ktx.textAndVisible
import com.melrotor.renlebex.app.kotlin.common.ktx.setHighlights
import com.melrotor.renlebex.app.kotlin.common.ktx.clickWithTrigger
import com.melrotor.renlebex.app.kotlin.common.router.KzRouter
import com.melrotor.renlebex.app.kotlin.common.view.textview.KZTextView
import com.melrotor.renlebex.app.kotlin.companymodule.ui.CompanyTabType
import com.melrotor.renlebex.app.kotlin.searchmodule.beans.SalaryStatItem
import com.melrotor.renlebex.app.kotlin.searchmodule.beans.SalaryV0V3
import com.melrotor.renlebex.app.kotlin.searchmodule.beans.SalaryV4
import com.melrotor.renlebex.app.kotlin.searchmodule.ui.fragment.BaseSearchViewModelV3
import com.melrotor.renlebex.app.kotlin.searchmodule.viewmodel.SearchModelV4
import com.melrotor.renlebex.chart.barchart.VerticalBarBeanV3
import com.melrotor.renlebex.chart.barchart.VerticalBarChartV3
import com.melrotor.renlebex.chart.barchart.VerticalBarSubTitleBean
import com.melrotor.renlebex.utils.view.visible
import com.melrotor.renlebex.utils.view.gone
import com.melrotor.renlebex.utils.view.inVisible
import com.melrotor.renlebex.view.adapter.KZMultiItemAdapter
import com.melrotor.renlebex.view.adapter.KZViewBinder

/**
 * searchModel is nullable, and when it is null the keyword sent with every analytics event is
 * null.
 */
class SearchSalaryHeadCardBinder(var searchModel: SearchModelV4?, var mViewModel: BaseSearchViewModelV3) :
    KZViewBinder<SalaryV0V3> {

    override fun getItemLayoutId() = R.layout.search_salary_head_card

    /**
     * Nothing is bound when item or holder is null. Each branch sets the visibility of the views
     * it depends on, so a reused holder does not keep views from its previous bind.
     */
    override fun convert(item: SalaryV0V3?, holder: BaseViewHolder?, position: Int, adapter: KZMultiItemAdapter?) {
        if (item != null && holder != null) {
            holder.itemView.apply {
                if (item.isCompany) {
                    findViewById<ConstraintLayout>(R.id.clCompanyLayout).visible()
                    findViewById<Space>(R.id.divider5).gone()

                    // Only the first bind of this bean sends the exposure event, so rebinding the
                    // same item while scrolling logs nothing more.
                    pointTopCard(item)
                    // The click event carries the adapter position as P4, then the company screen
                    // opens directly on its salary tab.
                    findViewById<ConstraintLayout>(R.id.clCompanyLayout).clickWithTrigger {
                        RenleBexPointer.builder()
                            .addAction("search_result_salary_tab_click_content")
                            .addP1(searchModel?.keyWord)
                            .addP2("company_card")
                            .addP3(item.companyId)
                            .addP4(position)
                            .build().point()
                        KzRouter.intentCompanyActivity(
                            companyId = item.companyId,
                            companyName = item.companyFullName,
                            encCompanyId = item.encCompanyId,
                            tabId = CompanyTabType.SALARY.type
                        )
                    }
                    findViewById<ImageView>(R.id.ivCompanyLogo).setUrl(item.logo)
                    findViewById<TextView>(R.id.tvCompanyName).text = item.companyFullName
                    // A blank usedNameByQuery means the query matched the current name. In that
                    // case the short name line is shown or hidden by visibleForText based on
                    // companyName, and the position count is shown. Otherwise the former name is
                    // highlighted through an em tag and the position count line is hidden.
                    if (item.usedNameByQuery.isNullOrBlank()) {
                        findViewById<TextView>(R.id.tvCompanyShortName).text = "简称：${item.companyName}"
                        findViewById<TextView>(R.id.tvCompanyShortName).visibleForText(item.companyName)
                        findViewById<TextView>(R.id.tvTotalEvaluation)
                            .textAndVisible("共覆盖${item.positionCount}个职位")
                    } else {
                        findViewById<TextView>(R.id.tvCompanyShortName).setHighlights("", arrayListOf("曾用名：<em>${item.usedNameByQuery}</em>"))
                        findViewById<TextView>(R.id.tvCompanyShortName).visible()
                        findViewById<TextView>(R.id.tvTotalEvaluation).gone()
                    }
                    // Fills salary_list_head_desc_2 with the publish count, the position count and
                    // a comparison word. compareIndustryStatus -1 picks the low word and 0 picks
                    // the on-par word. Any other value, such as 1 or 5, falls to the high word.
                    // The result is parsed as HTML, so the string resource may carry markup.
                    findViewById<TextView>(R.id.tvSalaryDesc).text = Html.fromHtml(
                        String.format(
                            holder.itemView.context.getString(R.string.salary_list_head_desc_2),
                            item.publishCount,
                            item.positionCount.toString(),
                            when (item.compareIndustryStatus) {
                                -1 -> "偏低"
                                0 -> "持平"
                                else -> "偏高"
                            }
                        )
                    )
                    // The block is hidden when the list is null or empty. Otherwise both slots are
                    // hidden first and at most two are filled, so entries after the second are
                    // ignored. With size 1 only vPosition1 shows, with no divider. With size 3
                    // both slots show and the first one has a divider.
                    item.salaryList.run {
                        if (isNullOrEmpty()) {
                            findViewById<LinearLayout>(R.id.llRelativePosition).gone()
                        } else {
                            findViewById<LinearLayout>(R.id.llRelativePosition).visible()

                            findViewById<View>(R.id.vPosition1).gone()
                            findViewById<View>(R.id.vPosition2).gone()

                            val item1 = get(0)
                            // The first slot's divider depends on whether a second slot follows
                            // it.
                            setRelativePosition(findViewById(R.id.vPosition1), item1, 0, size > 1)

                            if (size > 1) {
                                val item2 = get(1)
                                setRelativePosition(findViewById(R.id.vPosition2), item2, 1, false)
                            }
                            // The "more" link logs P4 as 0 and P5 as "more", then opens the
                            // company salary tab using only companyId.
                            findViewById<TextView>(R.id.tvMoreSalary).clickWithTrigger {
                                RenleBexPointer.builder()
                                    .addAction("search_result_salary_tab_click_content")
                                    .addP1(searchModel?.keyWord)
                                    .addP2("associate_same_job_card")
                                    .addP3(item.companyId)
                                    .addP4(0)
                                    .addP5("more")
                                    .build().point()
                                KzRouter.intentCompanyActivity(
                                    item.companyId,
                                    tabId = CompanyTabType.SALARY.type
                                )
                            }
                        }
                    }

                } else {

                    // pointTopCard is still called here and marks the bean as browsed, but it
                    // sends no event for non-company items.
                    pointTopCard(item)
                    findViewById<ConstraintLayout>(R.id.clCompanyLayout).gone()
                    findViewById<LinearLayout>(R.id.llRelativePosition).gone()
                    // The plain description formats only publishCount into
                    // salary_list_head_desc_1.
                    findViewById<TextView>(R.id.tvSalaryDesc).text = Html.fromHtml(
                        String.format(
                            holder.itemView.context.getString(R.string.salary_list_head_desc_1),
                            item.publishCount
                        )
                    )
                }

                // Both branches show the average salary.
                findViewById<TextView>(R.id.tvAverageCount).text = item.avgSalary

                // With no stat items the whole chart area is hidden. Otherwise the minimum and
                // maximum labels are prefixed with the RMB unit string.
                if (item.salaryStatItems.isNullOrEmpty()) {
                    findViewById<ConstraintLayout>(R.id.salaryChartArea).gone()
                } else {
                    findViewById<ConstraintLayout>(R.id.salaryChartArea).visible()
                    val unitRmb = findViewById<ConstraintLayout>(R.id.salaryChartArea)
                        .context.getString(R.string.rmb_unit)
                    findViewById<KZTextView>(R.id.tvLowestSalary).text = "最低：${unitRmb}${item.minSalary}"
                    findViewById<KZTextView>(R.id.tvHeightSalary).text = "最高：${unitRmb}${item.maxSalary}"
                    // salaryStatItemsYaxis is force-unwrapped, so it must be non-null whenever
                    // salaryStatItems is non-empty, or this line throws.
                    setVarChartV3Data(
                        item.salaryStatItems!!,
                        item.salaryStatItemsYaxis!!,
                        "中位数${unitRmb}${item.midSalary}",
                        findViewById(R.id.vbcSalary),
                        item.isCompany
                    )
                }
            }
        }
    }

    /**
     * Builds one bar per stat item, in list order. Each bar takes countV2 as its top label and
     * name as its bottom label, and the popup repeats the range name. Only the first bar gets
     * hasMiddle true, while hasPoint comes from the item's own hasMiddle. range is the item's
     * location divided by 100. The single subtitle shows the share from count.toChartPercentString
     * with a percent sign.
     */
    private fun setVarChartV3Data(
        salaryStatItems: List<SalaryStatItem>,
        yList: List<Int>, midString: String, barChart: VerticalBarChartV3, isCompany: Boolean
    ) {
        val stringList = ArrayList<VerticalBarBeanV3>()
        salaryStatItems.forEachIndexed { index, commonPieChartBean ->
            stringList.add(
                VerticalBarBeanV3(
                    barTop = commonPieChartBean.countV2,
                    barBottom = commonPieChartBean.name,
                    hasMiddle = index == 0,
                    hasPoint = commonPieChartBean.hasMiddle,
                    range = commonPieChartBean.location / 100,
                    popBean = "薪资范围：${commonPieChartBean.name}",
                    tabName = arrayListOf(
                        VerticalBarSubTitleBean(
                            "占比：",
                            "${commonPieChartBean.count.toChartPercentString()}%"
                        )
                    )
                )
            )
        }

        // Passes the bars, the y-axis values, the median label, a null fourth argument and the
        // person unit string to the chart.
        barChart.setData(
            stringList, yList, midString, null,
            StringUtils.getString(R.string.person_unit)
        )
    }

    /**
     * Makes one related-position slot visible, sends its exposure event, and fills its name,
     * divider, icon (rounded with 4), average salary and salary description.
     */
    private fun setRelativePosition(view: View, item: SalaryV4, index: Int, showDivider: Boolean) {
        view.visible()

        pointRelativePosition(item, false, index)

        view.findViewById<TextView>(R.id.tvPosition).text = item.positionName
        // Whether the divider shows is decided by inVisible from showDivider.
        view.findViewById<View>(R.id.salaryDivider).inVisible(showDivider)
        view.findViewById<ImageView>(R.id.ivPositionLogo).setUrlAsRound(item.positionIcon, 4)

        view.findViewById<TextView>(R.id.tvSalary).text = item.avgSalary
        view.findViewById<TextView>(R.id.tvStaffNum).text = item.salaryDesc
        // Only a publishCount above 1 uses the month-average unit. A count of 1 or 0 gets the
        // plain month unit.
        if (item.publishCount > 1L) {
            view.findViewById<TextView>(R.id.tvMonthAverage).setText(R.string.month_average_unit)
        } else {
            view.findViewById<TextView>(R.id.tvMonthAverage).setText(R.string.month_unit)
        }
        // The click is logged with this slot's index before the salary detail screen opens for
        // salaryId.
        view.clickWithTrigger {
            pointRelativePosition(item, true, index)
            KzRouter.intentSalaryDetailV3(item.salaryId)
        }
    }

    /**
     * mHasBrowse is set before the isCompany check, so a non-company bean is marked browsed
     * without any event being sent.
     */
    private fun pointTopCard(item: SalaryV0V3) {
        if (!item.mHasBrowse) {
            item.mHasBrowse = true
            if (item.isCompany) {
                RenleBexPointer.builder()
                    .addAction("search_result_salary_tab_expose_content")
                    .addP1(searchModel?.keyWord)
                    .addP2("company_card")
                    .addP3(item.companyId)
                    .addP4(0)
                    .build().point()
            }
        }
    }

    /**
     * Click events are sent on every call, with the slot index as P4 and "job" as P5. Exposure
     * events are sent only once per SalaryV4. Unlike clicks, they use a fixed P4 of 0 and send
     * positionCode as P5.
     */
    private fun pointRelativePosition(item: SalaryV4, click: Boolean, index: Int) {
        if (click) {
            RenleBexPointer.builder()
                .addAction("search_result_salary_tab_click_content")
                .addP1(searchModel?.keyWord)
                .addP2("associate_same_job_card")
                .addP3(item.companyId)
                .addP4(index)
                .addP5("job")
                .build().point()
        } else {
            if (!item.mHasBrowse) {
                item.mHasBrowse = true
                RenleBexPointer.builder()
                    .addAction("search_result_salary_tab_expose_content")
                    .addP1(searchModel?.keyWord)
                    .addP2("associate_same_job_card")
                    .addP3(item.companyId)
                    .addP4(0)
                    .addP5(item.positionCode)
                    .build().point()
            }
        }
    }

}
