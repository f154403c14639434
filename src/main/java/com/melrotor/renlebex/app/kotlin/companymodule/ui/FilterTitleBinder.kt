/*
 * Renders a filter section's heading row by writing the section name into the title view of its
 * own layout.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui

import com.chad.library.adapter.base.BaseViewHolder
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.searchmodule.ui.SuperSearchSection
import com.melrotor.renlebex.view.adapter.KZMultiItemAdapter
import com.melrotor.renlebex.view.adapter.KZViewBinder
import kotlinx.android.synthetic.main.super_search_list_title_item.view.*

class FilterTitleBinder : KZViewBinder<SuperSearchSection> {
    override fun getItemLayoutId(): Int {
        return R.layout.super_search_list_title_item
    }

    override fun convert(
        item: SuperSearchSection?,
        holder: BaseViewHolder?,
        position: Int,
        adapter: KZMultiItemAdapter?
    ) {
        // A null item or holder skips binding and leaves the reused view showing its previous
        // title.
        if (item == null || holder == null) {
            return
        }
        holder.itemView.run {
            // tvItemTitle is resolved from itemView through the synthetic import of the row
            // layout.
            tvItemTitle.text = item.sectionName
        }
    }
}
