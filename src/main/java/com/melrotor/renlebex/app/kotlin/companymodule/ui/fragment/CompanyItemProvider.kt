/*
 * Binds one recommended-company entry to the company_item row for a multi-item list.
 * getItemLayoutId supplies the layout, and convert fills the logo, name, salary count and
 * formatted average salary. It then sets a row click that reports an activity event and opens the
 * clicked company on its salary tab.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui.fragment

import app.activelog.ActiveLogReporter
import com.chad.library.adapter.base.BaseViewHolder
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.router.Navigator
import com.melrotor.renlebex.app.kotlin.companymodule.ui.CompanyTab
import com.melrotor.renlebex.view.adapter.KZMultiItemAdapter
import kotlinx.android.synthetic.main.company_item.view.*
import app.model.SalaryRecommendBean
import app.multiitem.ItemConverter
import app.ui.text.TextFormatUtils

class CompanyItemProvider(var mViewModel: CompanySalaryViewModel) :
    ItemConverter<SalaryRecommendBean> {
    override fun getItemLayoutId(): Int {
        return R.layout.company_item
    }

    override fun convert(
        item: SalaryRecommendBean?,
        holder: BaseViewHolder?,
        position: Int,
        adapter: KZMultiItemAdapter?
    ) {
        // A null item or holder leaves the row as it was.
        if (item == null || holder == null) {
            return
        }
        holder.itemView.run {
            ivHeader.setUrl(item.logo)
            tvCompany.text = item.name
            tvRemarkNum.text = "${item.salaryCount}条工资"
            tvSalaryNum.text = TextFormatUtils.formatThousands(item.avgSalary)
            setOnClickListener {
                // The reported id is the shared view model's companyId, which is the page hosting
                // this list, while the navigation below uses the clicked item's own ids.
                ActiveLogReporter.report(57, mViewModel.companyId, null, 4)
                Navigator.openCompany(
                    item.companyId,
                    CompanyTab.SALARY,
                    item.name,
                    false,
                    "",
                    item.encCompanyId
                )
            }
        }
    }

}
