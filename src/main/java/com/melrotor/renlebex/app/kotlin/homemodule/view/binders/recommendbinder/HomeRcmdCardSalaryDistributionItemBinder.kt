/*
 * Binds a home-feed recommendation card for one company's salary distribution: logo, name,
 * description, a pie chart with a legend list, and several click targets. convert reads
 * salaryDistributeVO from the root bean, fills the views, builds chart slices from its
 * distribution list and attaches listeners. Each listener opens the company detail screen on a
 * chosen tab, then sends an "f1_rec_card_click" event with the company id and card position.
 * onExpose sends an exposure event once per bean, using the bean's itemShowed flag. The close icon
 * passes the fragment manager given at construction to showFeedBackDialog.
 */
package com.melrotor.renlebex.app.kotlin.homemodule.view.binders.recommendbinder

import android.view.View
import android.widget.ImageView
import android.widget.ListView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager

import com.chad.library.adapter.base.BaseViewHolder
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.analysis.RenleBexPointer
import com.melrotor.renlebex.app.base.App
import com.melrotor.renlebex.app.kotlin.common.ktx.textDefaultValue
import com.melrotor.renlebex.app.kotlin.common.ktx.clickWithTrigger
import com.melrotor.renlebex.app.kotlin.common.router.KzRouter
import com.melrotor.renlebex.app.kotlin.companymodule.ui.CompanyTabType
import com.melrotor.renlebex.app.kotlin.homemodule.bean.HomeRecommendRootBean
import com.melrotor.renlebex.app.kotlin.homemodule.bean.HomeRecommendSalaryDistributeBean
import com.melrotor.renlebex.app.kotlin.homemodule.bean.SalaryDistributeData
import com.melrotor.renlebex.app.kotlin.homemodule.view.adapter.HomePieViewDescAdapter
import com.melrotor.renlebex.chart.bean.PieBean
import com.melrotor.renlebex.chart.piechart.PieChartView
import com.melrotor.renlebex.view.adapter.KZMultiItemAdapter
import com.melrotor.renlebex.view.adapter.KZViewBinder
import com.melrotor.renlebex.view.image.FastImageView
import com.melrotor.renlebex.view.layout.round.KZConstraintLayout
import com.melrotor.renlebex.view.scroll.CListView

// 薪酬分布块
class HomeRcmdCardSalaryDistributionItemBinder(
    private var fragmentManager: FragmentManager?
) : KZViewBinder<HomeRecommendRootBean> {

    /**
     * Seven slice colours, used in order. Distribution entry i takes colors[i], so only the first
     * seven entries get these exact values. Later entries reuse a palette value picked by index
     * modulo 7, with its bits shifted, as buildPieData shows.
     */
    private val colors = intArrayOf(
        ContextCompat.getColor(App.get(), R.color.color_008A6E),
        ContextCompat.getColor(App.get(), R.color.color_12C19E),
        ContextCompat.getColor(App.get(), R.color.color_41CDB1),
        ContextCompat.getColor(App.get(), R.color.color_71DAC5),
        ContextCompat.getColor(App.get(), R.color.color_A0E6D8),
        ContextCompat.getColor(App.get(), R.color.color_D0F3EC),
        ContextCompat.getColor(App.get(), R.color.color_F5F7FA)
    )

    override fun getItemLayoutId(): Int = R.layout.item_home_rcmd_card_salary_distribution

    override fun convert(
        item: HomeRecommendRootBean?,
        holder: BaseViewHolder?,
        position: Int,
        adapter: KZMultiItemAdapter?
    ) {
        val itemView = holder?.itemView ?: return
        item?.apply {
            // This return leaves convert itself, not just the apply block, so a bean without
            // salary data leaves every view holding whatever content it last had.
            val data = salaryDistributeVO ?: return

            itemView.findViewById<FastImageView>(R.id.fivCompanyLogo).setUrl(data.logo)
            itemView.findViewById<TextView>(R.id.tvCompanyName).textDefaultValue(data.companyName)
            itemView.findViewById<TextView>(R.id.tvCompanyTag).textDefaultValue(data.desc)

            itemView.findViewById<TextView>(R.id.tvCheckMore).text = "查看更多招聘数据"
            itemView.findViewById<TextView>(R.id.tvCheckMore).setOnClickListener {
                // The "more" link and the logo area both open the recruitment tab, and only P3
                // tells them apart in tracking: "card_detail" here, "company_detail" for the logo.
                KzRouter.intentCompanyDetail(data.companyId, tabType = CompanyTabType.RECRUIT.type)
                RenleBexPointer.builder()
                    .addAction("f1_rec_card_click")
                    .addP1("salary_company_card")
                    .addP2(data.companyId)
                    .addP3("card_detail")
                    .addP5(position)
                    .build()
                    .point()
            }
            itemView.findViewById<ConstraintLayout>(R.id.clCompanyLogo).setOnClickListener {
                KzRouter.intentCompanyDetail(data.companyId, tabType = CompanyTabType.RECRUIT.type)
                RenleBexPointer.builder()
                    .addAction("f1_rec_card_click")
                    .addP1("salary_company_card")
                    .addP2(data.companyId)
                    .addP3("company_detail")
                    .addP5(position)
                    .build()
                    .point()
            }
            // The chart and its legend are rebuilt from the list on every bind, so a recycled view
            // never keeps slices from an earlier company.
            buildPieData(itemView.findViewById(R.id.pieChart), data.salaryDistributeDataList, itemView.findViewById(R.id.descListView))

            itemView.findViewById<KZConstraintLayout>(R.id.clSalaryDistribution).setOnClickListener {
                // The salary block and the legend rows both open the salary tab with the extra
                // argument 101. The block below opens the home tab instead, yet all three report
                // P3 "card_detail".
                KzRouter.intentCompanyDetail(data.companyId, 101, tabType = CompanyTabType.SALARY.type)
                RenleBexPointer.builder()
                    .addAction("f1_rec_card_click")
                    .addP1("salary_company_card")
                    .addP2(data.companyId)
                    .addP3("card_detail")
                    .addP5(position)
                    .build()
                    .point()
            }

            // P5 here is the card position, the same one the other click events report.
            itemView.findViewById<CListView>(R.id.descListView).setOnItemClickListener { _, _, _, _ ->
                KzRouter.intentCompanyDetail(data.companyId, 101, tabType = CompanyTabType.SALARY.type)
                RenleBexPointer.builder()
                    .addAction("f1_rec_card_click")
                    .addP1("salary_company_card")
                    .addP2(data.companyId)
                    .addP3("card_detail")
                    .addP5(position)
                    .build()
                    .point()
            }

            itemView.findViewById<KZConstraintLayout>(R.id.clAllSalaryDistribution).setOnClickListener {
                KzRouter.intentCompanyDetail(data.companyId, tabType = CompanyTabType.HOME.type)
                RenleBexPointer.builder()
                    .addAction("f1_rec_card_click")
                    .addP1("salary_company_card")
                    .addP2(data.companyId)
                    .addP3("card_detail")
                    .addP5(position)
                    .build()
                    .point()
            }

            // fragmentManager is nullable and is passed on unchecked, together with the adapter
            // and position the dialog works on.
            itemView.findViewById<ImageView>(R.id.ivCloseFeedBack).clickWithTrigger {
                showFeedBackDialog(fragmentManager, adapter, position, data.companyId)
            }
        }
    }

    override fun onExpose(rootBean: HomeRecommendRootBean?, itemView: View?, position: Int, adapter: KZMultiItemAdapter?) {
        rootBean ?: return
        rootBean.salaryDistributeVO?.apply {
            // The flag lives on the bean, so rebinding the same bean instance sends no second
            // exposure, while a newly loaded bean reports again.
            if (rootBean.itemShowed) {
                return
            }
            // The flag is set before the event is sent, so the event goes out at most once for
            // this bean.
            rootBean.itemShowed = true
            RenleBexPointer.builder()
                .addAction("f1_rec_card_expose")
                .addP1("salary_company_card")
                .addP2(companyId)
                .addP5(position)
                .build()
                .point()
        }

    }

    /**
     * Example: with ten entries, indexes 0–6 take colors[0]–colors[6], and index 9 takes colors[9
     * % 7] = colors[2] shifted left by 2.
     */
    private fun buildPieData(pieChart: PieChartView, recruitDistribute: List<SalaryDistributeData>?, listView: ListView) {
        val adapter = HomePieViewDescAdapter()
        pieChart.debug = false
        // loading is set true and then false within this same synchronous call, with only the loop
        // between them.
        pieChart.loading = true
        val pieData = ArrayList<PieBean>()
        recruitDistribute?.forEachIndexed { index, bean ->
            val color = if (index < colors.size) {
                colors[index]
            } else {
                colors[index % colors.size] shl 2
            }
            // The entry's jobPercent becomes the slice value, and a null salaryRange becomes an
            // empty label.
            pieData.add(PieBean(bean.jobPercent, bean.salaryRange ?: "", color))
        }
        pieChart.loading = false
        pieChart.setData(pieData)
        // A new adapter is made on each bind and fed the same pieData list, so legend rows follow
        // the slice order and colours.
        listView.adapter = adapter
        adapter.update(pieData)
    }

    /**
     * Parses the text before the first "%": "35.5%" gives 35.5, and null, empty or text without
     * "%" gives 0. Text before the "%" that is not a number makes toFloat throw
     * NumberFormatException.
     */
    private fun string2Float(value: String?): Float {
        if (value.isNullOrEmpty() || !value.contains("%")) return 0f
        val split = value.split("%")
        return split[0].toFloat()
    }
}
