/*
 * Binds CompanyRiskFilterBean items to filter chips in a BaseQuickAdapter. A selected chip gets
 * primary-coloured text and a blue one-pixel border; an unselected chip gets a white border and
 * background. Unselected chips with data register a child click on kzLayoutRiskQuery through the
 * adapter, and those without data are greyed and have their listener cleared.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui.fragment

import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.melrotor.renlebex.app.R
import app.model.CompanyRiskFilterBean
import com.melrotor.renlebex.view.layout.round.KZFrameLayout

class CompanyRiskQueryAdapter : BaseQuickAdapter<CompanyRiskFilterBean, BaseViewHolder>(R.layout.item_company_risk_query) {
    /**
     * A null item binds nothing, so the recycled view keeps whatever state it last had.
     */
    override fun convert(holder: BaseViewHolder, item: CompanyRiskFilterBean?) {
        item?.run {
            val layout = holder.itemView.findViewById<KZFrameLayout>(R.id.kzLayoutRiskQuery)
            holder.itemView.findViewById<TextView>(R.id.tvQueryName).text = item.name
            if (item.isSelect) {
                holder.itemView.findViewById<TextView>(R.id.tvQueryName).setTextColor(ContextCompat.getColor(holder.itemView.context, R.color.primary_color))
                layout.setBorderColor(ContextCompat.getColor(holder.itemView.context, R.color.common_blue))
                // Border width is only set in this branch; the unselected branch changes the
                // border colour to t_white but leaves the width as it was.
                layout.setBorderWidth(1)
                layout.setBackgroundColor(ContextCompat.getColor(holder.itemView.context, R.color.Secondary_Low))
            } else {
                layout.findViewById<TextView>(R.id.tvQueryName).setTextColor(ContextCompat.getColor(holder.itemView.context, R.color.color_666f80))
                layout.setBorderColor(ContextCompat.getColor(holder.itemView.context, R.color.t_white))
                layout.setBackgroundColor(ContextCompat.getColor(holder.itemView.context, R.color.t_white))
                // hasData must be non-null for unselected items, since !! throws otherwise.
                if(item.hasData!!) {
                    layout.findViewById<TextView>(R.id.tvQueryName).setTextColor(ContextCompat.getColor(holder.itemView.context, R.color.color_8E98A8_p80))
                    // Clicks on this chip reach the adapter's item-child click listener with the
                    // position.
                    holder.addOnClickListener(R.id.kzLayoutRiskQuery)
                } else {
                    layout.findViewById<TextView>(R.id.tvQueryName).setTextColor(ContextCompat.getColor(holder.itemView.context, R.color.color_CCCCCC))
                    // Clears any listener a previous binding set on this recycled chip, so an
                    // empty filter cannot be tapped.
                    layout.setOnClickListener(null)
                }
            }
        }
    }
}
