/*
 * Binds company welfare items, putting each logo URL into a FastImageView and its text into
 * tvWelfareName; a null item leaves the row as a previous bind set it.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui.binders

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.view.image.FastImageView
import app.model.WorkExperienceItem

class CompanyEnterpriseWelfareAdapter(private var companyId: Long = 0) :  BaseQuickAdapter<WorkExperienceItem, BaseViewHolder>(R.layout.company_home_tab_item_enterprise_welfare) {
    override fun convert(holder: BaseViewHolder, item: WorkExperienceItem?) {
        item?.let {
            holder.itemView.findViewById<FastImageView>(R.id.ivWelfareIcon).setUrl(it.logo)
            holder.itemView.findViewById<TextView>(R.id.tvWelfareName).text = it.text
        }
    }
}
