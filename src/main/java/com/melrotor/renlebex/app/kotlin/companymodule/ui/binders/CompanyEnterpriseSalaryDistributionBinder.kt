/*
 * Binds one company list item to a salary card. The card shows either an empty-state panel with a
 * write-salary button or a filled panel built from the item's salary search data. convert drives
 * the whole bind and stores the item's companyId in a field. buildSalaryPointer and the check-more
 * click read that field only when a click fires, so they see the value from the most recent bind.
 * setSalaryData renders the average, a comparison sentence with bold parts and a distribution
 * chart with its tallest bar preselected, while convert gives the first salary-list entry its own
 * small chart and detail link.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui.binders

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseViewHolder
import com.coorchice.library.SuperTextView
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.analysis.RenleBexPointer
import com.melrotor.renlebex.app.kotlin.common.toIntByDouble
import com.melrotor.renlebex.app.kotlin.common.ktx.clickWithTrigger
import com.melrotor.renlebex.app.kotlin.common.ktx.textDefaultValue
import com.melrotor.renlebex.app.kotlin.common.router.KzRouter
import com.melrotor.renlebex.app.kotlin.common.view.textview.KZTextView
import com.melrotor.renlebex.app.kotlin.companymodule.model.CompanyEnterpriseListBean
import app.model.SalaryDistributeBean
import com.melrotor.renlebex.app.kotlin.companymodule.ui.CompanyUgcTabType
import com.melrotor.renlebex.chart.barchart.LittleVerticalBarChart
import com.melrotor.renlebex.chart.barchart.VerticalBarBeanV3
import com.melrotor.renlebex.chart.barchart.VerticalBarChartV3
import com.melrotor.renlebex.chart.barchart.VerticalBarSubTitleBean
import com.melrotor.renlebex.chart.bean.BarBean
import com.melrotor.renlebex.utils.view.gone
import com.melrotor.renlebex.utils.view.visible
import com.melrotor.renlebex.view.adapter.KZMultiItemAdapter
import com.melrotor.renlebex.view.adapter.KZViewBinder
import com.melrotor.renlebex.view.layout.round.KZConstraintLayout

class CompanyEnterpriseSalaryDistributionBinder : KZViewBinder<CompanyEnterpriseListBean>{
    /**
     * Overwritten on every convert call and read by click lambdas when they run, not when they are
     * created.
     */
    private var companyId:Long = 0

    override fun getItemLayoutId(): Int {
        return R.layout.company_enterpise_salary_distribution_layout
    }

    override fun convert(
        item: CompanyEnterpriseListBean?,
        holder: BaseViewHolder?,
        position: Int,
        adapter: KZMultiItemAdapter?
    ) {
        // A null item or holder returns before any view changes, so the row keeps whatever it
        // showed from its last bind.
        item ?: return
        holder ?: return
        companyId = item.itemBean.companyId
        val encCompanyId = item.itemBean.encCompanyId
        val companyName = item.itemBean.enterpriseInfoVO?.companyName
        val itemView = holder.itemView
        val salaryData = item.itemBean.salary.salarySearchVO
        // Null salarySearchVO shows the empty-state panel and hides the user panel, and a non-null
        // one does the reverse. The write-salary button is wired only in the null case.
        if (salaryData == null) {
            //没工资
            itemView.findViewById<ConstraintLayout>(R.id.clSalaryDistributionNoData).visible()
            itemView.findViewById<ConstraintLayout>(R.id.clSalaryUser).gone()
            itemView.findViewById<SuperTextView>(R.id.svWriteSalary).clickWithTrigger {
                buildSalaryPointer()
                KzRouter.intentWriteSalary(itemView.context,companyName?:"",encCompanyId)
            }
        } else {
            // 有工资
            itemView.findViewById<ConstraintLayout>(R.id.clSalaryUser).visible()
            itemView.findViewById<ConstraintLayout>(R.id.clSalaryDistributionNoData).gone()

        }
        // Wired whether or not data exists, with the same pointer and route as the empty-state
        // button.
        itemView.findViewById<TextView>(R.id.tvRecruitSalary)
            .clickWithTrigger {
                buildSalaryPointer()
                KzRouter.intentWriteSalary(itemView.context,companyName?:"",encCompanyId)
            }
        // With no data the contributor count shows "0". The position count is turned into a string
        // before toIntByDouble, so what a missing count shows depends on that helper.
        itemView.findViewById<TextView>(R.id.tvSourceDesc).textDefaultValue(
            "${salaryData?.publishCount ?: "0"} 名用户贡献，${salaryData?.positionCount?.toString().toIntByDouble()} 个职位"
        )
        if (salaryData != null) {
            setSalaryData(salaryData,itemView,companyId,companyName)
        }
        // isNullOrEmpty is also true when salaryData itself is null, so the else branch only runs
        // with a non-empty list and the !! below cannot throw. Only entry 0 of the list is shown.
        if (salaryData?.salaryList.isNullOrEmpty()) {
            itemView.findViewById<ConstraintLayout>(R.id.clSalaryParent).gone()
        } else {
            itemView.findViewById<ConstraintLayout>(R.id.clSalaryParent).visible()
            val v = salaryData?.salaryList!![0]
            itemView.findViewById<TextView>(R.id.tvPosition).text = v.positionName
            itemView.findViewById<TextView>(R.id.tvSalaryDesc).text = v.salaryDesc
            itemView.findViewById<KZTextView>(R.id.tvAverageSalaryParent).text = "¥" + v.avgSalary
            // Each stat item becomes one bar with an empty label. location is divided by 100f, so
            // a location of 45 puts the middle marker at 0.45.
            val data = arrayListOf<BarBean>()
            v.salaryStatItems?.let {
                it.forEach { item ->
                    data.add(
                        BarBean(
                            item.count, "", hasMiddle = item.hasMiddle, middleLocation = item.location / 100f
                        )
                    )
                }
            }
            // Opens the detail page for the first entry's salaryId.
            itemView.findViewById<ConstraintLayout>(R.id.clSalaryParent).clickWithTrigger {
                KzRouter.intentSalaryDetailV3(v.salaryId)
            }
            itemView.findViewById<LittleVerticalBarChart>(R.id.littleChart).setData(data)
        }
        // Records a check-more point for this item, then opens the salary tab of the company UGC
        // page.
        itemView.findViewById<TextView>(R.id.tvCheckMoreSalary).clickWithTrigger {
            addCheckMorePoint(item, 3)
            KzRouter.intentCompanyUgc(companyId, CompanyUgcTabType.SALARY,companyName?:"",
                encCompanyId = encCompanyId)
        }
    }

    /**
     * 给工资数据设置粗体
     */
    private fun setTextColorBold(
        start: Int,
        end: Int,
        spanBuilder: SpannableStringBuilder,
        context: Context,
        @ColorRes color: Int = R.color.color_474747
    ) {
        // Both spans cover start up to end with SPAN_EXCLUSIVE_EXCLUSIVE, so text appended later
        // at either edge does not take the bold or the color. This is why setSalaryData can style
        // a part and then keep appending.
        spanBuilder.setSpan(
            StyleSpan(Typeface.BOLD),
            start,
            end,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spanBuilder.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(context, color)),
            start,
            end,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }

    /**
     * 设置具体工资信息
     */
    private fun setSalaryData(salaryData: SalaryDistributeBean, rootView: View,companyId: Long,companyName: String?) {
        rootView.findViewById<KZTextView>(R.id.tvAverageCount)?.text = salaryData.avgSalary
        // A status of -1, 0 or 1 picks the comparison word. Any other value gives an empty string,
        // and the bold span placed over it then has zero length.
        val leftDesc = when (salaryData.compareIndustryStatus) {
            -1 -> "低于"
            0 -> "持平于"
            1 -> "高于"
            else -> ""
        }
        val spanBuilder = SpannableStringBuilder()
        spanBuilder.append(salaryData.gtAvgSalaryPercent)
        spanBuilder.append(" 的员工高于平均薪资，")
        // The span starts at 0 and its length comes from toString of the same value, so it covers
        // exactly the percent text appended first.
        setTextColorBold(0,
            salaryData.gtAvgSalaryPercent.toString().length,
            spanBuilder,context = rootView.context)
        spanBuilder.append(leftDesc)
        // The start is computed after appending: a prefix of 12 characters plus a 2-character word
        // gives the range 12 to 14.
        setTextColorBold(spanBuilder.length - leftDesc.length,
            spanBuilder.length,
            spanBuilder,context = rootView.context)
        spanBuilder.append(" 同行业公司")
        rootView.findViewById<TextView>(R.id.tvDesc).text = spanBuilder


        // Null or empty stat items hide the chart, the description layout and the lowest and
        // highest labels. The else branch makes them visible again on a later bind.
        if (salaryData.salaryStatItems.isNullOrEmpty()) {
            rootView.findViewById<VerticalBarChartV3>(R.id.vbcSalary)?.gone()
            rootView.findViewById<KZConstraintLayout>(R.id.KzClDesLayout)?.gone()
            //不展示最高 最低 工资
            rootView.findViewById<KZTextView>(R.id.tvLowestSalary)?.gone()
            rootView.findViewById<KZTextView>(R.id.tvHeightSalary)?.gone()
        } else {
            rootView.findViewById<VerticalBarChartV3>(R.id.vbcSalary)?.visible()
            rootView.findViewById<KZConstraintLayout>(R.id.KzClDesLayout)?.visible()
            rootView.findViewById<KZTextView>(R.id.tvLowestSalary)?.visible()
            rootView.findViewById<KZTextView>(R.id.tvHeightSalary)?.visible()
            val data = arrayListOf<VerticalBarBeanV3>()

            salaryData.salaryStatItems!!.forEach {

                val subList = arrayListOf<VerticalBarSubTitleBean>()
                // The popup shows countV2 as a number of people and count as a percentage.
                subList.add(VerticalBarSubTitleBean("人数：","${it.countV2.toString().toIntByDouble()}人"))
                subList.add(VerticalBarSubTitleBean("占比：","${it.count.toString().toIntByDouble()}%"))
                data.add(
                    VerticalBarBeanV3(
                        it.countV2,
                        it.name,
                        hasMiddle = it.hasMiddle,
                        location = it.location / 100,
                        clickText = "工资范围："+it.name,
                        info = subList,
                    )
                )


            }
            //默认展示人数最多的那个
            var maxCount = 0f
            var maxIndex =0
            // data was built from the same list in the same order, so an index here matches data.
            // The strict comparison keeps the first bar on ties. If every countV2 is 0 or less,
            // maxIndex stays 0 and the first bar is selected.
            salaryData.salaryStatItems!!.forEachIndexed { index , it ->
                if (it.countV2 > maxCount) {
                    maxCount = it.countV2
                    maxIndex = index
                }
            }
            data[maxIndex].isSelected = true

            // The median goes to the chart only as label text, and middleLineValue is null.
            rootView.findViewById<VerticalBarChartV3>(R.id.vbcSalary)?.setData(data, salaryData.salaryStatItemsYaxis,
                "中位数¥${salaryData.midSalary}",
                middleLineValue =  null,
                StringUtils.getString(R.string.person_unit))
            // Set only in this branch. In the other branch these views are hidden, so text left
            // over from an earlier bind is not seen.
            rootView.findViewById<KZTextView>(R.id.tvLowestSalary).text = "最低：¥"+salaryData.minSalary
            rootView.findViewById<KZTextView>(R.id.tvHeightSalary).text = "最高：¥"+salaryData.maxSalary
        }
    }

    /**
     * Reads the companyId field when the click fires, so the point carries the id from the last
     * convert call.
     */
    private fun buildSalaryPointer(){
        RenleBexPointer.builder()
            .addAction("company-home-write-salary")
            .addP1(companyId)
            .addP3(1)
            .build()
            .point()
    }

}
