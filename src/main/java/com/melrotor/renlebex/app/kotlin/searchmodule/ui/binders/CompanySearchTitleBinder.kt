/*
 * Supplies the header row of the company search list: it only names the layout, and convert binds
 * no data, so the row shows exactly what search_hot_company_head defines.
 */
package com.melrotor.renlebex.app.kotlin.searchmodule.ui.binders

import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.view.adapter.KZMultiItemAdapter
import com.melrotor.renlebex.view.adapter.KZViewBinder

class CompanySearchTitleBinder() : KZViewBinder<MultiItemEntity> {
    override fun getItemLayoutId(): Int {
        return R.layout.search_hot_company_head
    }

    override fun convert(
        item: MultiItemEntity?,
        holder: BaseViewHolder?,
        position: Int,
        adapter: KZMultiItemAdapter?,
    ) {
    }
}
