/*
 * Shows a list of school tag strings, one per row, using layout_school_tag.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.coorchice.library.SuperTextView
import com.melrotor.renlebex.app.R
import app.ui.extensions.setVisibleOrGone

class SchoolTagListAdapter(list: MutableList<String>) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.layout_school_tag, list) {
    override fun convert(helper: BaseViewHolder, item: String) {
        helper.itemView.findViewById<SuperTextView>(R.id.stvTag).text = item
        // An empty string still takes a position in the list, but its row is passed false here
        // instead of showing a blank tag.
        helper.itemView.setVisibleOrGone(item.isNotEmpty())
    }
}
