/*
 * Binds benefit entries shown in a dialog list. Each row gets an icon loaded from logo, a title
 * from text, and a hint line that is filled only when desc is present.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui.binders

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.ktx.loadUrlPlain
import app.model.WorkExperienceDialogItem

class CompanyDialogWelfareAdapter : BaseQuickAdapter<WorkExperienceDialogItem, BaseViewHolder>(R.layout.item_company_dialog_benefit) {
    override fun convert(holder: BaseViewHolder, item: WorkExperienceDialogItem?) {
        // A null item skips the whole block, so a recycled row keeps whatever its previous bind
        // set.
        item?.let {
            holder.itemView.findViewById<ImageView>(R.id.ivIconDialog).loadUrlPlain(it.logo)
            holder.itemView.findViewById<TextView>(R.id.tvTitleDialog).text = it.text
            // tvHintDialog shows desc, or is cleared when desc is null.
            if (item.desc != null) {
                holder.itemView.findViewById<TextView>(R.id.tvHintDialog).text = it.desc
            } else {
                holder.itemView.findViewById<TextView>(R.id.tvHintDialog).text = ""
            }
        }
    }
}
