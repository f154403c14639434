/*
 * Binds the interview filter row by handing the wrapped list to the row's CompanyFilterView. It
 * does nothing when either the item or the holder is null.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui.binders

import android.view.View
import com.chad.library.adapter.base.BaseViewHolder
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.companymodule.model.ListWrapBean
import com.melrotor.renlebex.app.kotlin.companymodule.ui.widget.CompanyFilterItemBean
import com.melrotor.renlebex.app.kotlin.companymodule.ui.widget.CompanyFilterView
import com.melrotor.renlebex.view.adapter.KZMultiItemAdapter
import com.melrotor.renlebex.view.adapter.KZViewBinder

class CompanyUgcInterviewFilterBinder : KZViewBinder<ListWrapBean> {
    /**
     * Holds the filter view from the latest bind; it is replaced each time convert runs with
     * non-null arguments.
     */
    var filterView: View? = null
    override fun convert(
        item: ListWrapBean?,
        holder: BaseViewHolder?,
        position: Int,
        adapter: KZMultiItemAdapter?
    ) {
        if (item == null || holder == null)
            return
        val data = item.data
        filterView = holder.itemView.findViewById<CompanyFilterView>(R.id.interviewScrollFilterView)
        if (data is MutableList<*>) {
            // Only the list type is checked; the elements are taken as CompanyFilterItemBean
            // without a per-element check.
            val temp = data as MutableList<CompanyFilterItemBean>
            holder.itemView.findViewById<CompanyFilterView>(R.id.interviewScrollFilterView).setData(temp)
        }
    }

    override fun getItemLayoutId(): Int {
        return R.layout.company_ugc_interview_filter_layout
    }
}
