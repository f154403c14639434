/*
 * Binds a salary search result row from a SalaryVO and reports analytics for it. convert fills the
 * salary text, logo, highlighted company and job title, description and divider. It also sets a
 * click handler that logs a search-result event before opening the salary detail page. onExpose
 * logs a tab-exposure event at most once per bean. Both events share most parameters, including
 * the keyword read from SearchModelV4 when the event fires.
 */
package com.melrotor.renlebex.app.kotlin.searchmodule.ui.binders

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseViewHolder
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.analysis.RenleBexPointer
import com.melrotor.renlebex.app.kotlin.common.ktx.setHighlights
import com.melrotor.renlebex.app.kotlin.common.router.KzRouter
import com.melrotor.renlebex.app.kotlin.searchmodule.beans.SalaryVO
import com.melrotor.renlebex.app.kotlin.searchmodule.viewmodel.SearchModelV4
import com.melrotor.renlebex.app.utils.string.StringUtils
import com.melrotor.renlebex.view.adapter.KZMultiItemAdapter
import com.melrotor.renlebex.view.adapter.KZViewBinder
import com.melrotor.renlebex.view.image.FastImageView

class SalarySearchItemBinder(var searchModel: SearchModelV4) : KZViewBinder<SalaryVO> {
    override fun convert(data: SalaryVO?, holder: BaseViewHolder?, position: Int, adapter: KZMultiItemAdapter?) {
        if (data == null || holder == null) return
        holder.itemView.findViewById<TextView>(R.id.tvSalary).text = StringUtils.getMoneyString(data.salary)
        holder.itemView.findViewById<FastImageView>(R.id.ivCompanyLogo).setUrl(data.logo)
        // toMutableList gives setHighlights a fresh mutable copy of each highlight list, leaving
        // the bean's own list untouched.
        holder.itemView.findViewById<TextView>(R.id.tvStaffNum).setHighlights(data.company, data.highlightsCompanyName.toMutableList())
        holder.itemView.findViewById<TextView>(R.id.tvUserPosition).setHighlights(data.jobTitle, data.highlightsJobTitle.toMutableList())
        holder.itemView.findViewById<View>(R.id.salaryDivider).visibility = if (data.mShowDivider) View.VISIBLE else View.GONE
        holder.itemView.findViewById<TextView>(R.id.tvMessageNum).text = data.salaryDesc
        // position is captured when the row is bound, so the logged p3 is the bind-time position.
        holder.itemView.setOnClickListener {
            RenleBexPointer.builder()
                .addAction("search-result")
                .addP1(data.salaryId)
                .addP2(data.companyId)
                .addP3(position)
                .addP4(searchModel.keyWord)
                .addP5(4)
                .addP6(5)
                .addP7(data.rcmdUgcId)
                .addP8(data.requestId)
                .addP9(data.extParams)
                .addPn("p10", data.recSrc)
                .build().point()
            KzRouter.intentSalaryDetailV3(data.salaryId)
        }
    }

    override fun onExpose(data: SalaryVO?, itemView: View?, position: Int, adapter: KZMultiItemAdapter?) {
        super.onExpose(data, itemView, position, adapter)
        // Setting mHasBrowse before logging stops repeated exposure callbacks for the same bean
        // from sending the event again; a null bean is ignored.
        if (data != null && !data.mHasBrowse) {
            data.mHasBrowse = true
            // Unlike the click event, p2 here carries the company text rather than companyId.
            RenleBexPointer.builder()
                .addAction("search-result-tab-expose")
                .addP1(data.salaryId)
                .addP2(data.company)
                .addP3(position)
                .addP4(searchModel.keyWord)
                .addP5(4)
                .addP6(5)
                .addP7(data.rcmdUgcId)
                .addP8(data.requestId)
                .addP9(data.extParams)
                .addPn("p10", data.recSrc)
                .build().point()

        }
    }

    override fun getItemLayoutId(): Int = R.layout.search_salary_item_v2
}
