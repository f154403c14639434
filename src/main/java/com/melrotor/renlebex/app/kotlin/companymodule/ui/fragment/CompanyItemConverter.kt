/*
 * Binds a salary recommendation row with the company logo, name, salary count and average salary.
 * Tapping the row logs an activity report and opens that company's detail screen. The view model
 * supplies only the companyId that goes into the report.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui.fragment

import android.widget.TextView
import com.chad.library.adapter.base.BaseViewHolder
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.router.RouteNavigator
import app.model.SalaryRecommendBean
import app.activelog.ActiveLogReporter
import app.ui.text.TextFormatUtils
import app.multiitem.ItemConverter
import com.melrotor.renlebex.view.adapter.KZMultiItemAdapter
import com.melrotor.renlebex.view.image.FastImageView

class CompanyItemConverter(private var mViewModel: SalaryViewModel) : ItemConverter<SalaryRecommendBean> {

    override fun getItemLayoutId(): Int {
        return R.layout.item_salary_list2
    }

    override fun convert(
        item: SalaryRecommendBean?,
        holder: BaseViewHolder?,
        position: Int,
        adapter: KZMultiItemAdapter?
    ) {
        // A null item or holder leaves the row as it was, with no click listener set.
        if (item != null && holder != null) {
            holder.itemView.findViewById<FastImageView>(R.id.ivHeader).setUrl(item.logo)
            holder.itemView.findViewById<TextView>(R.id.tvCompany).text = item.name
            // The count is written as a number followed by a fixed suffix string.
            holder.itemView.findViewById<TextView>(R.id.tvRemarkNum).text = "${item.salaryCount}条工资"
            holder.itemView.findViewById<TextView>(R.id.tvSalaryNum).text =
                TextFormatUtils.formatThousands(item.avgSalary)
            holder.itemView.setOnClickListener {
                // The report uses the view model's companyId, while navigation below uses the
                // tapped item's own ids.
                ActiveLogReporter.report(57, mViewModel.companyId, null, null)
                RouteNavigator.openCompanyDetail(companyId = item.companyId, encCompanyId = item.encCompanyId)
            }
        }
    }
}
