/*
 * Binds a home-recommendation card that shows one company's salary distribution. convert reads the
 * bean's salaryDistributeVO and fills the logo, name and tag. It then hands the distribution list
 * to bindDistributionData, which builds a single PieBean list that feeds both the pie chart and
 * the legend list. Click handlers open the company module on the recruit, salary or home tab and
 * send a click log tagged with the card position. onExpose sends one exposure log per bean,
 * guarded by the bean's itemShowed flag.
 */
package com.melrotor.renlebex.app.kotlin.homemodule.view.binders.recommendbinder

import android.view.View
import android.widget.ImageView
import android.widget.ListView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager

import analytics.ActiveLogRequest
import com.melrotor.renlebex.chart.bean.PieBean
import com.chad.library.adapter.base.BaseViewHolder
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.base.App
import com.melrotor.renlebex.app.kotlin.common.ktx.setOnDebounceClick
import com.melrotor.renlebex.app.kotlin.common.ktx.setTextOrDefault
import com.melrotor.renlebex.app.kotlin.common.router.Navigator
import com.melrotor.renlebex.app.kotlin.companymodule.ui.CompanyModuleType
import com.melrotor.renlebex.app.kotlin.homemodule.view.adapter.ColorPercentAdapter
import com.melrotor.renlebex.chart.piechart.PieChartView
import com.melrotor.renlebex.view.adapter.KZMultiItemAdapter
import com.melrotor.renlebex.view.image.FastImageView
import com.melrotor.renlebex.view.layout.round.KZConstraintLayout
import com.melrotor.renlebex.view.scroll.CListView

import app.multiitem.ItemConverter

import home.recommend.HomeRecommendRootBean
import recommend.SalaryDistributeData

/**
 * @Description 推荐-公司薪酬
 */
class SalaryDistributeBinder(private var fragmentManager: FragmentManager?) : ItemConverter<HomeRecommendRootBean> {

    /**
     * Slice palette indexed by entry position and resolved once per binder from the application
     * context, so seven entries get seven distinct colors.
     */
    private val colors = intArrayOf(
        ContextCompat.getColor(App.getInstance(), R.color.color_78b0ff),
        ContextCompat.getColor(App.getInstance(), R.color.color_45c2db),
        ContextCompat.getColor(App.getInstance(), R.color.color_d5a4fe),
        ContextCompat.getColor(App.getInstance(), R.color.color_ff87ad),
        ContextCompat.getColor(App.getInstance(), R.color.color_ffc940),
        ContextCompat.getColor(App.getInstance(), R.color.color_ff9169),
        ContextCompat.getColor(App.getInstance(), R.color.color_79ca8c),
    )

    /**
     * Builds the chart data and the legend from the same PieBean list, so slice i and legend row i
     * share a color and label; a null list leaves both empty.
     */
    private fun bindDistributionData(
        pieChartView: PieChartView, recommendCardVO: List<SalaryDistributeData>?, descListView: ListView
    ) {
        // A new adapter is created on every bind, so the legend never holds rows from a previously
        // bound bean.
        val percentAdapter = ColorPercentAdapter()
        pieChartView.debug = false
        // loading is raised while the list is built and dropped before data is assigned.
        pieChartView.loading = true
        val datas = ArrayList<PieBean>()
        // Entries past the palette reuse a color by modulo, shifted left two bits: index 9 takes
        // colors[9 % 7], which is colors[2], shifted. A null salaryRange becomes an empty label.
        recommendCardVO?.forEachIndexed { index, item ->
            datas.add(
                PieBean(
                item.jobPercent,
                item.salaryRange ?: "",
                colors.getOrElse(index) { colors[index % colors.size].shl(2) },
            )
            )
        }
        pieChartView.loading = false
        pieChartView.data = datas
        descListView.adapter = percentAdapter
        percentAdapter.replaceItems(datas)
    }

    override fun getItemLayoutId() = R.layout.home_item_recommend_company_salary_distribute

    override fun convert(
        rootBean: HomeRecommendRootBean?, holder: BaseViewHolder?, position: Int, adapter: KZMultiItemAdapter?
    ) {
        // Nothing is bound when the holder, its itemView or the bean is null, or when the bean has
        // no salaryDistributeVO; the views then keep whatever they showed before.
        if (holder == null || holder.itemView == null || rootBean == null) return
        val salaryDistributeVO = rootBean.salaryDistributeVO ?: return
        holder.itemView.findViewById<FastImageView>(R.id.fivCompanyLogo).url = salaryDistributeVO.logo
        val tvCompanyName = holder.itemView.findViewById<TextView>(R.id.tvCompanyName)
        tvCompanyName.setTextOrDefault(salaryDistributeVO.companyName)
        val tvCompanyDesc = holder.itemView.findViewById<TextView>(R.id.tvCompanyTag)
        tvCompanyDesc.setTextOrDefault(salaryDistributeVO.desc)
        holder.itemView.findViewById<TextView>(R.id.tvCheckMore).text = "查看更多招聘数据"
        // The header link and the logo area both open the recruit tab; they differ only in p4 of
        // the log, which is card_detail here and company_detail for the logo.
        holder.itemView.findViewById<TextView>(R.id.tvCheckMore).setOnClickListener {
            Navigator.openCompanyModule(
                salaryDistributeVO.companyId,
                moduleType = CompanyModuleType.RECRUIT.type
            )
            ActiveLogRequest.builder().action("f1_rec_card_click").p1("salary_company_card").p3(salaryDistributeVO.companyId)
                .p4("card_detail").p6(position).build().send()
        }
        val clCompanyLogo = holder.itemView.findViewById<ConstraintLayout>(R.id.clCompanyLogo)
        clCompanyLogo.setOnClickListener {
            Navigator.openCompanyModule(
                salaryDistributeVO.companyId,
                moduleType = CompanyModuleType.RECRUIT.type
            )
            ActiveLogRequest.builder().action("f1_rec_card_click").p1("salary_company_card").p3(salaryDistributeVO.companyId)
                .p4("company_detail").p6(position).build().send()
        }
        val pieChartView = holder.itemView.findViewById<PieChartView>(R.id.pieChart)

        // The legend list is looked up again by the same id below to attach its item-click
        // listener.
        bindDistributionData(
            pieChartView, salaryDistributeVO.salaryDistributeDataList,
            holder.itemView.findViewById<CListView>(R.id.descListView)
        )
        // Tapping the distribution block or a legend row opens the salary tab with the extra
        // argument 101; both log card_detail, like the header link.
        holder.itemView.findViewById<KZConstraintLayout>(R.id.clSalaryDistribution).setOnClickListener{
            Navigator.openCompanyModule(
                salaryDistributeVO.companyId, 101,
                moduleType = CompanyModuleType.SALARY.type
            )
            ActiveLogRequest.builder().action("f1_rec_card_click").p1("salary_company_card").p3(salaryDistributeVO.companyId)
                .p4("card_detail").p6(position).build().send()
        }
        holder.itemView.findViewById<CListView>(R.id.descListView).setOnItemClickListener { parent, view, _, id ->
            Navigator.openCompanyModule(
                salaryDistributeVO.companyId, 101,
                moduleType = CompanyModuleType.SALARY.type
            )
            // Inside this listener, position is the card's adapter position, the same one logged
            // by the other clicks.
            ActiveLogRequest.builder().action("f1_rec_card_click").p1("salary_company_card").p3(salaryDistributeVO.companyId)
                .p4("card_detail").p6(position).build().send()
        }
        // The all-distribution area opens the company home tab instead, while logging the same
        // card_detail event.
        holder.itemView.findViewById<KZConstraintLayout>(R.id.clAllSalaryDistribution).setOnClickListener {
            Navigator.openCompanyModule(
                salaryDistributeVO.companyId,
                moduleType = CompanyModuleType.HOME.type
            )
            ActiveLogRequest.builder().action("f1_rec_card_click").p1("salary_company_card").p3(salaryDistributeVO.companyId)
                .p4("card_detail").p6(position).build().send()
        }

        // Unlike the other taps this one is debounced; it passes the company id to the feedback
        // dialog along with the adapter and position.
        holder.itemView.findViewById<ImageView>(R.id.ivCloseFeedBack).setOnDebounceClick {
            rootBean.showFeedBackDialog(
                fragmentManager, adapter, position, salaryDistributeVO.companyId
            )
        }
    }

    override fun onExpose(
        rootBean: HomeRecommendRootBean?, view: View?, position: Int, adapter: KZMultiItemAdapter?
    ) {
        if (rootBean == null) return
        val salaryDistributeVO = rootBean.salaryDistributeVO
        // A bean logs exposure at most once; without salaryDistributeVO nothing is logged and the
        // flag stays unset.
        if (salaryDistributeVO != null && !rootBean.itemShowed) {
            rootBean.itemShowed = true
            ActiveLogRequest.builder().action("f1_rec_card_expose").p1("salary_company_card").p3(salaryDistributeVO.companyId)
                .p6(position).build().send()
        }
    }
}
