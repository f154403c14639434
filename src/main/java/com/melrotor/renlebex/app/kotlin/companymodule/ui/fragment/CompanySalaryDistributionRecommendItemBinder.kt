/*
 * Binds a SalaryRecommendBean to salary_recommend_item, showing a recommended company's logo,
 * name, salary count and average salary. A tap logs an event carrying the hosting view model's
 * companyId and then opens the recommended company's page.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui.fragment

import android.widget.TextView
import com.chad.library.adapter.base.BaseViewHolder
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.router.KzRouter
import com.melrotor.renlebex.app.kotlin.companymodule.model.SalaryRecommendBean
import com.melrotor.renlebex.app.network.utils.PointPrinter
import com.melrotor.renlebex.app.utils.string.StringUtils
import com.melrotor.renlebex.view.adapter.KZMultiItemAdapter
import com.melrotor.renlebex.view.adapter.KZViewBinder
import com.melrotor.renlebex.view.image.FastImageView

class CompanySalaryDistributionRecommendItemBinder(var mViewModel: CompanySalaryDistributionViewModel) :
    KZViewBinder<SalaryRecommendBean> {
    override fun getItemLayoutId(): Int {
        return R.layout.salary_recommend_item
    }

    override fun convert(
        item: SalaryRecommendBean?,
        holder: BaseViewHolder?,
        position: Int,
        adapter: KZMultiItemAdapter?
    ) {
        item?.let {
            holder?.itemView?.let { view ->
                view.findViewById<FastImageView>(R.id.ivHeader).setUrl(item.logo)
                view.findViewById<TextView>(R.id.tvCompany).text = item.name
                // The count is followed by a fixed suffix, so 12 becomes "12条工资".
                view.findViewById<TextView>(R.id.tvRemarkNum).text = "${item.salaryCount}条工资"
                view.findViewById<TextView>(R.id.tvSalaryNum).text =
                    StringUtils.getMoneyString(item.avgSalary)
                // Setting the listener on each bind replaces the previous one on a recycled view.
                view.setOnClickListener {
                    // The logged id is mViewModel.companyId, the company of the current page, not
                    // the recommended company in item.
                    PointPrinter.pointPoint(
                        57,
                        mViewModel.companyId,
                        null,
                        4
                    )
                    // Navigation uses the item's own companyId and encCompanyId, not the view
                    // model's ids.
                    KzRouter.intentCompanyActivity(item.companyId, encCompanyId = item.encCompanyId)
                }
            }
        }
    }
}
