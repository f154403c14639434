/*
 * Binds the top company card in search results, showing the logo, the company name with
 * highlights, a basic description and the UGC count text. Tapping the card opens the company page
 * by companyId through a plain click listener, and no tracking event is logged.
 */
package com.melrotor.renlebex.app.kotlin.searchmodule.ui.binders

import android.widget.TextView
import com.chad.library.adapter.base.BaseViewHolder
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.ktx.setHighlights
import com.melrotor.renlebex.app.kotlin.common.router.KzRouter
import com.melrotor.renlebex.app.kotlin.searchmodule.beans.SearchCompanyBean
import com.melrotor.renlebex.view.adapter.KZMultiItemAdapter
import com.melrotor.renlebex.view.adapter.KZViewBinder
import com.melrotor.renlebex.view.image.FastImageView

class SearchTopCompanyBinder : KZViewBinder<SearchCompanyBean> {
    override fun getItemLayoutId(): Int {
        return R.layout.search_top_company_item
    }

    override fun convert(
        item: SearchCompanyBean?,
        holder: BaseViewHolder?,
        position: Int,
        adapter: KZMultiItemAdapter?
    ) {
        item ?: return
        holder ?: return

        holder.itemView.findViewById<FastImageView>(R.id.ivHeader).setUrl(item.logo)
        val tvName = holder.itemView.findViewById<TextView>(R.id.tvCompanyName)
        // highlightsName is copied into a new mutable list before it is passed on, so changes
        // setHighlights makes to that list do not reach the item's own list.
        tvName.setHighlights(item.name, item.highlightsName.toMutableList())
        holder.itemView.findViewById<TextView>(R.id.tvCompanyDesc).text = item.basicDesc
        holder.itemView.findViewById<TextView>(R.id.tvCompanyUgcCount).text = item.countDesc
        holder.itemView.setOnClickListener {
            KzRouter.intentCompanyActivity(companyId = item.companyId)
        }
    }
}
