/*
 * Shows each chosen CommonSelectBean by name and hands the tapped bean back through
 * deleteCallback; the adapter itself never removes it, so the caller must update the data.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui.filter.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.coorchice.library.SuperTextView
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.ktx.clickWithInterval
import com.melrotor.renlebex.app.kotlin.companymodule.ui.filter.CommonSelectBean

class BottomSelectedAdapter(val deleteCallback:(CommonSelectBean)->Unit) :
    BaseQuickAdapter<CommonSelectBean, BaseViewHolder>(R.layout.common_selected_item) {

    override fun convert(holder: BaseViewHolder, item: CommonSelectBean) {
        holder.itemView.findViewById<SuperTextView>(R.id.tvSelectItem).text = item.name
        // item关闭
        holder.itemView.clickWithInterval {
            // The whole row is the tap target, not a separate close icon.
            deleteCallback(item)
        }
    }

}
