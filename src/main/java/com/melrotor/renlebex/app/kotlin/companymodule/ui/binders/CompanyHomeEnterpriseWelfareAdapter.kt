/*
 * Binds WorkExperienceDialogItem entries for the company home welfare row, loading logo as an
 * image URL and showing text in tvWelfareName. Null items are skipped, so recycled rows keep their
 * earlier content.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui.binders

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.view.image.FastImageView
import app.model.WorkExperienceDialogItem

 class CompanyHomeEnterpriseWelfareAdapter :
    BaseQuickAdapter<WorkExperienceDialogItem, BaseViewHolder>(R.layout.item_company_home_enterprise_welfare) {
    override fun convert(holder: BaseViewHolder, item: WorkExperienceDialogItem?) {
        item?.let {
            holder.itemView.findViewById<FastImageView>(R.id.ivWelfareIcon).setUrl(it.logo)
            holder.itemView.findViewById<TextView>(R.id.tvWelfareName).text = it.text
        }
    }
}
