/*
 * Binds a DepartmentBean's name into an item_department row and shows vDivider on every row except
 * position 0.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui.binders

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseViewHolder
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.view.adapter.KZMultiItemAdapter
import com.melrotor.renlebex.utils.view.gone
import com.melrotor.renlebex.utils.view.visible
import app.model.DepartmentBean
import app.multiitem.ItemConverter

class DepartmentBinder: ItemConverter<DepartmentBean> {
    override fun getItemLayoutId(): Int = R.layout.item_department

    override fun convert(
        bean: DepartmentBean?,
        helper: BaseViewHolder,
        position: Int,
        adapter: KZMultiItemAdapter
    ) {
        bean?.let {
            with(helper.itemView){
                // Both branches set visibility explicitly, because a recycled view from a later
                // position can be rebound at position 0 and must lose its divider.
                if(position == 0) {
                    findViewById<View>(R.id.vDivider).gone()
                } else {
                    findViewById<View>(R.id.vDivider).visible()
                }
                findViewById<TextView>(R.id.tvDepartmentName)?.let { tv ->
                    tv.text = it.name
                }
            }
        }
    }
}
