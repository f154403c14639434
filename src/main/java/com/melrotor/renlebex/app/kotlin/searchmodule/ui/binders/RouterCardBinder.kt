/*
 * Binds a routing card whose whole item view opens the search suggest screen for the view model's
 * current query. The bean's content is never read; it and the holder only need to be non-null for
 * the click to be attached.
 */
package com.melrotor.renlebex.app.kotlin.searchmodule.ui.binders

import com.chad.library.adapter.base.BaseViewHolder
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.ktx.clickWithInterval
import com.melrotor.renlebex.app.kotlin.common.router.KzRouter
import app.multiitem.ItemConverter
import salary.SearchCompanyOtherBean
import search.SearchStateViewModel
import com.melrotor.renlebex.view.adapter.KZMultiItemAdapter

class RouterCardBinder(val viewModel: SearchStateViewModel?) :
    ItemConverter<SearchCompanyOtherBean> {

    override fun getItemLayoutId(): Int {
        return R.layout.item_router_card
    }

    override fun convert(
        bean: SearchCompanyOtherBean?,
        holder: BaseViewHolder?,
        i: Int,
        mAdapter: KZMultiItemAdapter?
    ) {
        if (bean == null || holder == null) {
            return
        }
        // The query is read when the click happens, not at bind time, so it reflects any change
        // made after binding.
        holder.itemView.clickWithInterval {
            KzRouter.openSearchSuggest(viewModel?.query)
        }
    }
}
