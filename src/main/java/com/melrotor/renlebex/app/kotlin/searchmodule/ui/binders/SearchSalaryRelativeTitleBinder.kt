/*
 * Binds the header row above related salary results, picking the related-companies or
 * related-positions title string from the item's isCompany flag.
 */
package com.melrotor.renlebex.app.kotlin.searchmodule.ui.binders

import android.widget.TextView
import com.chad.library.adapter.base.BaseViewHolder
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.view.adapter.KZMultiItemAdapter
import com.melrotor.renlebex.view.adapter.KZViewBinder

class SearchSalaryRelativeTitleBinder : KZViewBinder<SearchSalaryRelativeTitle> {
    override fun getItemLayoutId(): Int {
        return R.layout.search_salary_relative_company_title
    }

    override fun convert(
        item: SearchSalaryRelativeTitle?,
        holder: BaseViewHolder?,
        position: Int,
        adapter: KZMultiItemAdapter?
    ) {
        // Nothing is set when item or holder is null, so the view keeps whatever title it showed
        // before.
        item ?: return
        holder ?: return
        val itemView = holder.itemView
        val tvRelativeCompany = itemView.findViewById<TextView>(R.id.tvRelativeCompany)
        tvRelativeCompany.setText(if (item.isCompany) R.string.relative_companies else R.string.relative_position)
    }
}
