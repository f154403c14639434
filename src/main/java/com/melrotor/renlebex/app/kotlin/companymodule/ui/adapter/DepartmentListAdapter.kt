/*
 * Shows each department name as a SuperTextView tag, one string per row, and accepts a null list.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.coorchice.library.SuperTextView
import com.melrotor.renlebex.app.R

class DepartmentListAdapter(list: List<String>?) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.app_item_department, list) {
    override fun convert(helper: BaseViewHolder, item: String) {
        val superTextView: SuperTextView = helper.itemView.findViewById(R.id.stvTag)
        superTextView.text = item
    }
}
