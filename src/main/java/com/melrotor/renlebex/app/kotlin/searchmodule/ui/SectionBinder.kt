/*
 * Binds a section header row by copying the section's name into its title view. It leaves the row
 * untouched if either the data or the holder is null.
 */
package com.melrotor.renlebex.app.kotlin.searchmodule.ui

import android.widget.TextView
import com.chad.library.adapter.base.BaseViewHolder
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.view.adapter.KZMultiItemAdapter
import app.multiitem.ItemConverter

class SectionBinder : ItemConverter<SearchSection> {
    override fun getItemLayoutId(): Int {
        return R.layout.multi_search_section_item
    }

    override fun convert(data: SearchSection?, holder: BaseViewHolder?, position: Int, adapter: KZMultiItemAdapter?) {
        if (data != null && holder != null) {
            holder.itemView.findViewById<TextView>(R.id.tvItemTitle).text = data.sectionName
        }
    }

}
