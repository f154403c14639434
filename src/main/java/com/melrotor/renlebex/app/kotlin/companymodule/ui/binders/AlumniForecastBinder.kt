/*
 * Binds a list row that shows a company's alumni forecast as tags in a nested RecyclerView laid
 * out by a FlexboxLayoutManager. convert does nothing when the item is null or its alumniForecast
 * is null or empty, so in that case the row keeps whatever the recycled view showed before.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui.binders

import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseViewHolder
import com.google.android.flexbox.FlexboxLayoutManager
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.companymodule.ui.adapter.SchoolTagListAdapter
import com.melrotor.renlebex.view.adapter.KZMultiItemAdapter
import com.melrotor.renlebex.app.kotlin.companymodule.model.CompanyRecentRecruit
import app.multiitem.ItemConverter

class AlumniForecastBinder(private val entityId: Long, private val entityName: String?) :
    ItemConverter<CompanyRecentRecruit?> {
    override fun getItemLayoutId(): Int {
        return R.layout.item_fellow_school
    }

    override fun convert(
        item: CompanyRecentRecruit?,
        helper: BaseViewHolder,
        pos: Int,
        adapter: KZMultiItemAdapter
    ) {
        if (item != null) {
            val alumniForecast = item.alumniForecast
            if (alumniForecast != null && alumniForecast.size > 0) {
                // The flexbox manager is installed only when the recycled view lacks one, so
                // rebinding a reused holder keeps the existing manager.
                if (helper.itemView.findViewById<RecyclerView>(R.id.rvColleagueFromLabel).layoutManager !is FlexboxLayoutManager) {
                    val layoutManager = FlexboxLayoutManager(helper.itemView.context, 0)
                    layoutManager.flexWrap = 1
                    layoutManager.justifyContent = 0
                    layoutManager.alignItems = 2
                    helper.itemView.findViewById<RecyclerView>(R.id.rvColleagueFromLabel)
                        ?.setLayoutManager(layoutManager)
                }
                // A fresh SchoolTagListAdapter over a mutable copy of the list is set on every
                // bind, so the tags always match the current item.
                helper.itemView.findViewById<RecyclerView>(R.id.rvColleagueFromLabel)
                    ?.setAdapter(SchoolTagListAdapter(alumniForecast.toMutableList()))
            }
        }
    }
}
