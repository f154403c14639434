/*
 * Binds the interview flow row. convert takes the item's streamList, treating null as an empty
 * list, and shows the progress view only when that list has entries. It then passes the list to
 * the view's updateItems with 0 as the second argument.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui.binders

import com.chad.library.adapter.base.BaseViewHolder
import com.melrotor.renlebex.app.R
import app.ui.extensions.setVisibleOrGone
import app.model.InterviewGuideItem
import app.multiitem.ItemConverter
import com.melrotor.renlebex.utils.collection.ListUtils
import com.melrotor.renlebex.view.adapter.KZMultiItemAdapter
import java.util.ArrayList

class CompanyStreamBinder : ItemConverter<InterviewGuideItem> {
    override fun getItemLayoutId(): Int {
        return R.layout.item_company_stream
    }


    override fun convert(
        item: InterviewGuideItem?,
        helper: BaseViewHolder?,
        position: Int,
        adapter: KZMultiItemAdapter?
    ) {
        item ?: return
        helper ?: return
        // A null list becomes an empty list, so updateItems always receives a non-null list, even
        // when the view is hidden.
        val dataSource = item.streamList ?: ArrayList()
        helper.itemView.findViewById<com.melrotor.renlebex.app.kotlin.common.view.MultiCircleProgressView>(R.id.bhcInterViewFlow)
            ?.setVisibleOrGone(!ListUtils.isEmpty(dataSource))
        helper.itemView.findViewById<com.melrotor.renlebex.app.kotlin.common.view.MultiCircleProgressView>(R.id.bhcInterViewFlow)
            ?.updateItems(dataSource, 0)
    }
}
