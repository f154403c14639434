/*
 * Binds a list of plain strings, one per row, into tvWelfareName; a null string leaves the row's
 * earlier text in place.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui.binders

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.melrotor.renlebex.app.R

class CompanyEnterpriseNewJobsAdapter(private var companyId: Long = 0) : BaseQuickAdapter<String, BaseViewHolder>(R.layout.company_home_tab_item_enterprise_new_jobs) {
    override fun convert(holder: BaseViewHolder, item: String?) {
        item?.let {
            holder.itemView.findViewById<TextView>(R.id.tvWelfareName).text = it
        }
    }
}
