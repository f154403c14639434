/*
 * Binds one rank row: a shortened rank name, the rank text in a SuperTextView, and a click that
 * dispatches the row's rankUrl through KZProtocolHelper.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui

import android.widget.TextView
import com.chad.library.adapter.base.BaseViewHolder
import com.coorchice.library.SuperTextView
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.ktx.textAndVisible
import com.melrotor.renlebex.app.module.webview.KZProtocolHelper
import com.melrotor.renlebex.view.adapter.KZMultiItemAdapter
import com.melrotor.renlebex.view.adapter.KZViewBinder

class CompanyRankItemBinder : KZViewBinder<RankBean> {
    override fun convert(
        item: RankBean?,
        holder: BaseViewHolder?,
        position: Int,
        adapter: KZMultiItemAdapter?
    ) {
        // A null item or holder leaves the row unbound.
        if (item == null || holder == null) return
        // Names over 15 characters keep their first 15 plus "...". A 20-character name therefore
        // shows as 18 characters, while a name of exactly 15 is shown whole.
        holder.itemView.findViewById<TextView>(R.id.tvRank).text = if (item.name.length > 15) item.name.subSequence(0, 15).toString() + "..." else item.name
        (holder.itemView.findViewById<SuperTextView>(R.id.tvHotDesc)).textAndVisible(item.rank)
        holder.itemView.setOnClickListener {
            KZProtocolHelper.dispatchTarget(item.rankUrl)
        }
    }

    override fun getItemLayoutId(): Int = R.layout.company_rank_ist_item
}
