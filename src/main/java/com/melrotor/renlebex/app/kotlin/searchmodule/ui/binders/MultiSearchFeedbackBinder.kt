/*
 * Renders a feedback row that shows no item data. Tapping anywhere on it calls
 * KzRouter.intentSearchSuggest with the search model's current keyword.
 */
package com.melrotor.renlebex.app.kotlin.searchmodule.ui.binders

import com.chad.library.adapter.base.BaseViewHolder
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.ktx.clickWithTrigger
import com.melrotor.renlebex.app.kotlin.common.router.KzRouter
import com.melrotor.renlebex.app.kotlin.searchmodule.beans.SearchCompanyOtherBean
import com.melrotor.renlebex.app.kotlin.searchmodule.viewmodel.SearchModelV4
import com.melrotor.renlebex.view.adapter.KZMultiItemAdapter
import com.melrotor.renlebex.view.adapter.KZViewBinder

class MultiSearchFeedbackBinder(var searchModel: SearchModelV4?) :
    KZViewBinder<SearchCompanyOtherBean> {
    override fun getItemLayoutId(): Int = R.layout.multi_search_feedback_item

    override fun convert(
        item: SearchCompanyOtherBean?,
        holder: BaseViewHolder?,
        position: Int,
        adapter: KZMultiItemAdapter?
    ) {
        // The item is only checked for null and not otherwise used.
        if (item == null || holder == null) return
        // The keyword is read when the tap happens, not when the row is bound, and is null if
        // searchModel is null.
        holder.itemView.clickWithTrigger {
            KzRouter.intentSearchSuggest(searchModel?.keyWord)
        }
    }

}
