/*
 * Binds a year header row for the rank list, taking the year text from the RankBean's name field.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui

import android.widget.TextView
import com.chad.library.adapter.base.BaseViewHolder
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.view.adapter.KZMultiItemAdapter
import com.melrotor.renlebex.view.adapter.KZViewBinder

class CompanyRankTitleBinder : KZViewBinder<RankBean> {
    override fun convert(
        item: RankBean?,
        holder: BaseViewHolder?,
        position: Int,
        adapter: KZMultiItemAdapter?
    ) {
        // Returns without binding when either the item or the holder is null.
        if (item == null || holder == null) return
        holder.itemView.findViewById<TextView>(R.id.tvYear).text = item.name
    }

    override fun getItemLayoutId(): Int = R.layout.company_rank_year_item
}
