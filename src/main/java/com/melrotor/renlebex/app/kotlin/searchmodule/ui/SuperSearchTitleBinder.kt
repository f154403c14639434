/*
 * Binds a title row by writing the section's name into its text view, using the title item layout.
 * No state or callbacks are involved.
 */
package com.melrotor.renlebex.app.kotlin.searchmodule.ui

import com.chad.library.adapter.base.BaseViewHolder
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.view.adapter.KZMultiItemAdapter
import com.melrotor.renlebex.view.adapter.KZViewBinder
import kotlinx.android.synthetic.main.super_search_list_title_item.view.*

class SuperSearchTitleBinder : KZViewBinder<SearchSection> {
    override fun convert(
        data: SearchSection?,
        holder: BaseViewHolder?,
        position: Int,
        adapter: KZMultiItemAdapter?
    ) {
        // If data or holder is null, the row is left unchanged.
        if (data != null && holder != null) {
            val view = holder.itemView
            with(view) {
                tvItemTitle.text = data.sectionName
            }
        }
    }

    override fun getItemLayoutId(): Int {

        return R.layout.super_search_list_title_item
    }
}
