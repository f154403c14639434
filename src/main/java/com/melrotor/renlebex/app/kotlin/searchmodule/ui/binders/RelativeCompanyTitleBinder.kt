/*
 * Binds a section header row from a SearchSalaryRelativeTitle: getItemLayoutId supplies the
 * layout, and convert sets its one TextView from the item's isCompany flag.
 */
package com.melrotor.renlebex.app.kotlin.searchmodule.ui.binders

import android.widget.TextView
import app.multiitem.ItemConverter
import com.chad.library.adapter.base.BaseViewHolder
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.view.adapter.KZMultiItemAdapter

class RelativeCompanyTitleBinder : ItemConverter<SearchSalaryRelativeTitle> {
    override fun getItemLayoutId(): Int {
        return R.layout.search_salary_relative_company_title
    }

    override fun convert(
        item: SearchSalaryRelativeTitle?,
        holder: BaseViewHolder?,
        position: Int,
        adapter: KZMultiItemAdapter?
    ) {
        // With a null item or holder it returns without touching the view, so the row keeps
        // whatever text it had.
        if (null == item || null == holder) return
        holder.itemView.apply {
            // True, which is the item's default, picks the companies title resource, and false
            // picks the institutions one.
            findViewById<TextView>(R.id.tvRelativeCompany).setText(if (item.isCompany) R.string.relative_companies_title else R.string.relative_institutions_title)
        }
    }
}
