/*
 * Binds salary details into a sectioned list. Header entries use the title layout and show
 * leftText as the section title, while other entries use the item layout and show leftText and
 * rightText in two columns.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui

import android.widget.TextView
import com.chad.library.adapter.base.BaseSectionQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.melrotor.renlebex.app.R

class SalaryDetailAdapter(
    list: List<SalaryDetailItem> = mutableListOf()
) : BaseSectionQuickAdapter<SalaryDetailItem, BaseViewHolder>(R.layout.salary_detail_list_item, R.layout.salary_detail_list_title, list) {
    override fun convert(helper: BaseViewHolder, item: SalaryDetailItem?) {
        // A null entry leaves the row as it was last bound.
        item?.let {
            helper.itemView.findViewById<TextView>(R.id.tvLeftText).text = it.leftText
            helper.itemView.findViewById<TextView>(R.id.tvRightText).text = it.rightText
        }
    }

    override fun convertHead(helper: BaseViewHolder?, item: SalaryDetailItem?) {
        helper?.itemView?.findViewById<TextView>(R.id.tvSalaryItemTitle)?.text = item?.leftText
    }
}
