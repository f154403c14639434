/*
 * Binds one recommended company into a salary list row: logo, name, a salary-count label and the
 * formatted average salary. Tapping the row records a tracking point and then opens that company's
 * salary tab. The view model is held only so the tracking call can read its companyId.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui.fragment

import android.widget.TextView
import com.chad.library.adapter.base.BaseViewHolder
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.router.KzRouter
import com.melrotor.renlebex.app.kotlin.companymodule.model.SalaryRecommendBean
import com.melrotor.renlebex.app.kotlin.companymodule.ui.CompanyUgcTabType
import com.melrotor.renlebex.app.network.utils.PointPrinter
import com.melrotor.renlebex.app.utils.string.StringUtils
import com.melrotor.renlebex.view.adapter.KZMultiItemAdapter
import com.melrotor.renlebex.view.adapter.KZViewBinder
import com.melrotor.renlebex.view.image.FastImageView

class SalaryRecommendItemBinder(var mViewModel: SalaryListViewModel) : KZViewBinder<SalaryRecommendBean> {
    override fun getItemLayoutId(): Int {
        return R.layout.salary_recommend_item
    }

    override fun convert(
        item: SalaryRecommendBean?,
        holder: BaseViewHolder?,
        position: Int,
        adapter: KZMultiItemAdapter?
    ) {
        // A null item or holder leaves the row untouched, so a recycled row keeps whatever an
        // earlier binding set.
        if (item == null || holder == null) {
            return
        }
        holder.itemView.findViewById<FastImageView>(R.id.ivHeader).setUrl(item.logo)
        holder.itemView.findViewById<TextView>(R.id.tvCompany).text = item.name
        // The label is salaryCount followed by 条工资; a count of 12 shows as "12条工资".
        holder.itemView.findViewById<TextView>(R.id.tvRemarkNum).text = "${item.salaryCount}条工资"
        holder.itemView.findViewById<TextView>(R.id.tvSalaryNum).text = StringUtils.getMoneyString(item.avgSalary)
        holder.itemView.setOnClickListener {
            // Track the click on a recommended company
            PointPrinter.pointPoint(57, mViewModel.companyId, null, 4)
            // Navigation uses the tapped item's own companyId and encCompanyId, while the tracking
            // call above uses the view model's companyId.
            KzRouter.intentCompanyUgc(
                item.companyId, CompanyUgcTabType.SALARY,
                item.name, false, "", item.encCompanyId
            )
        }
    }
}
