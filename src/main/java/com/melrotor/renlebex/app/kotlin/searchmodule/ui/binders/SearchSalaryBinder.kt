/*
 * Binds the salary header card at the top of search salary results from a SalaryV0V3 item and
 * reports its analytics. convert chooses between two layouts. The company layout shows company
 * details, up to two related position rows and a more link; the plain layout shows only the
 * publish-count description. Both then fill in the average salary and, when stat items exist, a
 * vertical bar chart. Position rows go through bindSalaryItem and the chart through
 * bindSalaryChart, while trackSalaryEvent and trackCompanyExpose send click and exposure events
 * deduplicated through the mHasBrowse flag on each item object.
 */
package com.melrotor.renlebex.app.kotlin.searchmodule.ui.binders

import analytics.ActiveLogRequest
import android.text.Html
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Space
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.multiitem.ItemConverter
import app.ui.extensions.goneView
import app.ui.extensions.setVisibleOrInvisible
import app.ui.extensions.visibleView
import com.melrotor.renlebex.chart.barchart.VerticalBarBeanV3
import com.melrotor.renlebex.chart.barchart.VerticalBarSubTitleBean
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseViewHolder
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.ktx.formatOneDecimal
import com.melrotor.renlebex.app.kotlin.common.ktx.loadRoundedUrlDefault
import com.melrotor.renlebex.app.kotlin.common.ktx.loadUrlPlainDefault
import com.melrotor.renlebex.app.kotlin.common.ktx.setGoneIfEmpty
import com.melrotor.renlebex.app.kotlin.common.ktx.setHighlightedText
import com.melrotor.renlebex.app.kotlin.common.ktx.setOnSingleClick
import com.melrotor.renlebex.app.kotlin.common.ktx.setTextOrGone
import com.melrotor.renlebex.app.kotlin.common.router.RouteNavigator
import com.melrotor.renlebex.app.kotlin.common.view.textview.KZTextView
import com.melrotor.renlebex.app.kotlin.companymodule.ui.CompanyModuleType
import com.melrotor.renlebex.app.kotlin.searchmodule.ui.fragment.SearchFilterViewModel
import com.melrotor.renlebex.chart.barchart.VerticalBarChartV3
import com.melrotor.renlebex.view.adapter.KZMultiItemAdapter
import salary.SalaryV0V3
import salary.SalaryStatItem
import salary.SalaryV4
import search.SearchStateViewModel

/**
 * 搜索薪资binder
 */
class SearchSalaryBinder(
    val host: SearchStateViewModel?,
    private val mViewModel: SearchFilterViewModel
) : ItemConverter<SalaryV0V3> {

    /**
     *  薪资埋点
     *  @param isClick true 点击 false 曝光
     */
    private fun trackSalaryEvent(item: SalaryV4, isClick: Boolean, index: Int) {
        // A click is logged every time, with the row index and job as the fifth parameter. An
        // exposure is logged only the first time per SalaryV4 object, with position 0 and the
        // item's positionCode as the fifth parameter.
        if (isClick) {
            ActiveLogRequest.builder()
                .setAction("search_result_salary_tab_click_content")
                .setParam1(host?.query)
                .setParam2("associate_same_job_card")
                .setParam3(item.companyId)
                .setParam4(index)
                .setParam5("job")
                .build()
                .send();
        } else {
            if (!item.mHasBrowse) {
                // The flag is set before sending, so a repeated bind of the same object never logs
                // a second exposure.
                item.mHasBrowse = true
                ActiveLogRequest.builder()
                    .setAction("search_result_salary_tab_expose_content")
                    .setParam1(host?.query)
                    .setParam2("associate_same_job_card")
                    .setParam3(item.companyId)
                    .setParam4(0)
                    .setParam5(item.positionCode)
                    .build()
                    .send();
            }
        }
    }


    /**
     *  公司卡片曝光埋点
     */
    private fun trackCompanyExpose(item: SalaryV0V3) {
        // The flag is set for every item, company or not, but only company items send the
        // company_card exposure, so a non-company item is marked as seen without logging anything.
        if (!item.mHasBrowse) {
            item.mHasBrowse = true
            if (item.isCompany) {
                ActiveLogRequest.builder()
                    .setAction("search_result_salary_tab_expose_content")
                    .setParam1(host?.query)
                    .setParam2("company_card")
                    .setParam3(item.companyId)
                    .setParam4(0)
                    .build()
                    .send();
            }
        }
    }

    /**
     *  绑定数据项
     */
    private fun bindSalaryItem(itemView: View, item: SalaryV4, index: Int, showBottomLine: Boolean) {
        // The row is shown here because convert hides both position rows before binding them.
        // Exposure is requested on every bind, but trackSalaryEvent logs it only once per item.
        itemView.visibleView()
        trackSalaryEvent(item, false, index)

        //岗位名称
        itemView.findViewById<TextView>(R.id.tvPosition).text = item.positionName
        //水平间隔线
        val salaryDivider = itemView.findViewById<View>(R.id.salaryDivider)
        // The divider is made invisible rather than gone, so it keeps its space whether or not the
        // line is drawn.
        salaryDivider.setVisibleOrInvisible(showBottomLine)
        //岗位logo
        val logo = itemView.findViewById<ImageView>(R.id.ivPositionLogo)
        logo.loadRoundedUrlDefault(url = item.positionIcon, roundingDp = 4)
        //月均薪资
        itemView.findViewById<TextView>(R.id.tvSalary).text = item.avgSalary
        //薪资描述
        itemView.findViewById<TextView>(R.id.tvStaffNum).text = item.salaryDesc
        //发布数量大于1时切换文案
        if (item.publishCount > 1) {
            // A publishCount of 2 or more shows the month-average label; 0 or 1 shows the plain
            // month label.
            itemView.findViewById<TextView>(R.id.tvMonthAverage).setText(R.string.salary_month_average)
        } else {
            itemView.findViewById<TextView>(R.id.tvMonthAverage).setText(R.string.salary_month)
        }

        itemView.setOnSingleClick {
            //点击事件埋点
            trackSalaryEvent(item, true, index)
            //跳转到薪资详情
            RouteNavigator.openCompanySalaryDetail(item.salaryId)
        }
    }

    /**
     *  绑定薪资图表数据
     */
    private fun bindSalaryChart(
        data: List<SalaryStatItem>?,
        mxYAxisBeans: List<Int>?,
        averageTxt: String?,
        vbcSalary: VerticalBarChartV3,
        isCompany : Boolean,
    ) {
        // Each SalaryStatItem becomes one bar: its height comes from countV2, its subtitle from
        // name, and its popup shows the salary range plus a share taken from count. A null list
        // gives an empty bar list that is still passed to setData.
        val bars = mutableListOf<VerticalBarBeanV3>()
        data?.forEachIndexed { i, it ->
            val count = it.countV2.toFloat()
            // Only the first bar, index 0, is flagged with isHeightCount.
            val isHeightCount = i == 0
            // bar下面副标题
            val name = it.name
            val hasMiddle = it.hasMiddle
            // location is divided by 100, so a location of 80 becomes 0.8f.
            val sign = it.location / 100f
            // 弹出框标题
            val transInfo = "薪资范围：" + it.name
            val valueInfo = listOf<VerticalBarSubTitleBean>(
                VerticalBarSubTitleBean(
                   key ="占比：",
                   value = it.count.formatOneDecimal() + "%"
                )
            )
                bars.add(
                    VerticalBarBeanV3(
                        count,
                        name,
                        isHeightCount,
                        hasMiddle,
                        sign,
                        title = transInfo,
                        subTitles = valueInfo
                    )
                )
            }
            // A null y-axis list becomes an empty mutable list, so setData always receives a
            // non-null axis list.
            vbcSalary.setData(
                bars,
                mxYAxisBeans.orEmpty().toMutableList(),
                averageTxt,
                axisUnitText = StringUtils.getString(R.string.salary_chart_unit)
            )
        }

    /**
     * Visibility is set in both directions on each branch because the holder's views are reused
     * across rows. A view hidden for one item must be shown again for the next.
     */
    override fun convert(item: SalaryV0V3?, holder: BaseViewHolder?, position: Int, adapter: KZMultiItemAdapter) {
        if (item == null || holder == null) return
        val itemView =  holder.itemView
        // Company items show the company block and hide the divider5 spacer. A click on the block
        // logs with the adapter position and opens company detail on its salary tab.
        if (item.isCompany) {
            //公司信息
            itemView.findViewById<ConstraintLayout>(R.id.clCompanyLayout).visibleView()
            itemView.findViewById<Space>(R.id.divider5).goneView()
            //进行埋点
            trackCompanyExpose(item)
            //点击事件
            itemView.findViewById<ConstraintLayout>(R.id.clCompanyLayout).setOnSingleClick {
                ActiveLogRequest.builder()
                    .setAction("search_result_salary_tab_click_content")
                    .setParam1(host?.query)
                    .setParam2("company_card")
                    .setParam3(item.companyId)
                    .setParam4(position)
                    .build()
                    .send()
                //点击跳转到公司详情
                RouteNavigator.openCompanyDetail(
                    companyId = item.companyId,
                    encCompanyId = item.encCompanyId,
                    tabType = CompanyModuleType.SALARY.type
                )
            }
            itemView.findViewById<ImageView>(R.id.ivCompanyLogo).loadUrlPlainDefault(url = item.logo)
            itemView.findViewById<TextView>(R.id.tvCompanyName).text = item.companyFullName
            // When no former name matches the query, the second line shows the short name and the
            // position-count line is filled in. Otherwise the former name is shown highlighted and
            // the position-count line is hidden.
            if (item.usedNameByQuery.isNullOrBlank()) {
                itemView.findViewById<TextView>(R.id.tvCompanyShortName)
                    .text = ("简称：" + item.companyName)
                // This call runs after the text is set, so the view's visibility depends on
                // companyName alone rather than on the prefixed text.
                itemView.findViewById<TextView>(R.id.tvCompanyShortName)
                    .setGoneIfEmpty(item.companyName)
                //设置共覆盖多个职位
                itemView.findViewById<TextView>(R.id.tvTotalEvaluation).setTextOrGone("共覆盖" + item.positionCount + "个职位")
            } else {
                //设置曾用名
                itemView.findViewById<TextView>(R.id.tvCompanyShortName).setHighlightedText(
                    "",
                    listOf("曾用名：<em>${item.usedNameByQuery}</em>")
                )
                itemView.findViewById<TextView>(R.id.tvCompanyShortName).visibleView()
                itemView.findViewById<TextView>(R.id.tvTotalEvaluation).goneView()
            }
            // 薪资描述
            itemView.findViewById<TextView>(R.id.tvSalaryDesc).text = Html.fromHtml(
                String.format(
                    itemView.context.getString(R.string.salary_list_head_desc_2),
                    item.publishCount,
                    "${item.positionCount}",
                    when (item.compareIndustryStatus) {
                        -1 -> "偏低"
                        // compareIndustryStatus -1 reads as lower and 0 as equal; any other value
                        // reads as higher.
                        0 -> "持平"
                        else -> "偏高"
                    }
                )
            )
            //岗位列表
            val salaryList = item.salaryList
            if (salaryList.isNullOrEmpty()) {
                itemView.findViewById<LinearLayout>(R.id.llRelativePosition).goneView()
            } else {
                itemView.findViewById<LinearLayout>(R.id.llRelativePosition).visibleView()
                // Both rows are hidden first, so a reused view that showed two positions does not
                // keep a stale second row when this item has only one. bindSalaryItem shows each
                // row it fills.
                itemView.findViewById<View>(R.id.vPosition1).goneView()
                itemView.findViewById<View>(R.id.vPosition2).goneView()

                val salary1 = salaryList[0]
                // The first row draws its divider only when a second row follows; for a list of
                // three or more, only the first two are shown.
                bindSalaryItem(itemView.findViewById<View>(R.id.vPosition1), salary1, 0, salaryList.size > 1)

                if (salaryList.size > 1) {
                    val salary2 = salaryList[1]
                    bindSalaryItem(itemView.findViewById<View>(R.id.vPosition2), salary2, 1, false)
                }
                // The more link logs with position 0 and more as the fifth parameter, then opens
                // the salary tab with only the company id, without encCompanyId.
                itemView.findViewById<TextView>(R.id.tvMoreSalary).setOnSingleClick {
                    ActiveLogRequest.builder()
                        .setAction("search_result_salary_tab_click_content")
                        .setParam1(host?.query)
                        .setParam2("associate_same_job_card")
                        .setParam3(item.companyId)
                        .setParam4(0)
                        .setParam5("more")
                        .build()
                        .send()
                    //查看更多相关薪资
                    RouteNavigator.openCompanyDetail(
                        companyId = item.companyId,
                        tabType = CompanyModuleType.SALARY.type
                    )
                }
            }
        } else {
            //曝光埋点
            trackCompanyExpose(item)
            // Non-company items still pass through trackCompanyExpose, which marks them as seen
            // without logging.
            itemView.findViewById<ConstraintLayout>(R.id.clCompanyLayout).goneView()
            itemView.findViewById<LinearLayout>(R.id.llRelativePosition).goneView()
            // 只展示薪资描述
            itemView.findViewById<TextView>(R.id.tvSalaryDesc).text = Html.fromHtml(
                String.format(
                    itemView.context.getString(R.string.salary_list_head_desc_1), item.publishCount
                )
            )
        }

        //平均薪资
        itemView.findViewById<TextView>(R.id.tvAverageCount).text = item.avgSalary
        //中位等薪资信息
        if (item.salaryStatItems.isNullOrEmpty()) {
            // The chart area, with its lowest, highest and median labels, is shown only when stat
            // items exist.
            itemView.findViewById<ConstraintLayout>(R.id.salaryChartArea).goneView()
        } else {
            itemView.findViewById<ConstraintLayout>(R.id.salaryChartArea).visibleView()
            // The currency unit string is read once and used as the prefix for the lowest, highest
            // and median labels.
            val salaryHanding =
                itemView.findViewById<ConstraintLayout>(R.id.salaryChartArea).context.getString(R.string.rmb_unit)
            itemView.findViewById<KZTextView>(R.id.tvLowestSalary).text = "最低：$salaryHanding" + item.minSalary
            itemView.findViewById<KZTextView>(R.id.tvHeightSalary).text = "最高：$salaryHanding" + item.maxSalary
            val bars = item.salaryStatItems
            val mxYAxisBeans = item.salaryStatItemsYaxis
            val averageTxt="中位数" + salaryHanding + item.midSalary
            val vbcSalary = itemView.findViewById<VerticalBarChartV3>(R.id.vbcSalary)
            bindSalaryChart(bars, mxYAxisBeans, averageTxt, vbcSalary,item.isCompany)
        }
    }

    override fun getItemLayoutId(): Int {
        return R.layout.search_salary_head_card
    }
}
