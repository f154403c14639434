/*
 * Binds a DepartmentBean to a row that shows the department name, with a divider above every row
 * except the first. A null bean leaves the row as it was.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui.binders

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseViewHolder
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.companymodule.model.DepartmentBean
import com.melrotor.renlebex.utils.view.gone
import com.melrotor.renlebex.utils.view.visible
import com.melrotor.renlebex.view.adapter.KZMultiItemAdapter
import com.melrotor.renlebex.view.adapter.KZViewBinder

class MainDepartmentItemBinder : KZViewBinder<DepartmentBean> {

    override fun convert(
        baseData: DepartmentBean?,
        helper: BaseViewHolder,
        position: Int,
        adapter: KZMultiItemAdapter
    ) {
        baseData?.let {
            // The divider is set in both branches because rows are recycled. A view that was first
            // at position 0 and is later reused at position 3 must get its divider shown again.
            if (position == 0){
                helper.itemView.findViewById<View>(R.id.vDivider).gone()
            }else{
                helper.itemView.findViewById<View>(R.id.vDivider).visible()
            }
            helper.itemView.findViewById<TextView>(R.id.tvDepartmentName)?.apply {
                text = it.name
            }
        }
    }

    override fun getItemLayoutId(): Int {
        return R.layout.item_department
    }
}
