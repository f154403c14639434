/*
 * Renders a section title row by putting the section's name into tvItemTitle of the search
 * section-title layout; null data or a null holder leaves the row untouched.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui

import android.widget.TextView
import app.multiitem.ItemConverter
import com.chad.library.adapter.base.BaseViewHolder
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.searchmodule.ui.SearchSection
import com.melrotor.renlebex.view.adapter.KZMultiItemAdapter

class SectionTitleProvider: ItemConverter<SearchSection> {

    override fun convert(
        data: SearchSection?,
        holder: BaseViewHolder?,
        position: Int,
        adapter: KZMultiItemAdapter?
    ) {
        if (data != null && holder != null) {
            // The view is looked up on every bind rather than kept in the holder.
            holder.itemView.findViewById<TextView>(R.id.tvItemTitle).text = data.sectionName
        }
    }

    override fun getItemLayoutId(): Int {
        return R.layout.search_sector_item_section_title
    }
}
