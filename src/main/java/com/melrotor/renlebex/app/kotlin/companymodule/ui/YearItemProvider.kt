/*
 * Binds a year header row from a RankBean by writing the bean's name into tvYear on
 * item_year_layout1. These are the rows that RankListViewModel marks with mItemType 1.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui

import android.widget.TextView
import com.chad.library.adapter.base.BaseViewHolder
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.view.adapter.KZMultiItemAdapter
import app.multiitem.ItemConverter

class YearItemProvider : ItemConverter<RankBean?> {
    override fun getItemLayoutId(): Int = R.layout.item_year_layout1

    override fun convert(
            item: RankBean?, baseViewHolder: BaseViewHolder?, position: Int, multiAdapter: KZMultiItemAdapter?
    ) {
        // Nothing is written when either the item or the holder is null.
        if (item == null || baseViewHolder == null) return
        val itemView = baseViewHolder.itemView
        itemView.findViewById<TextView>(R.id.tvYear).text = item.name

    }

}
