/*
 * Supplies R.layout.search_empty_with_recommand as a multi-item row layout. convert leaves the
 * inflated row untouched, so the row shows only what that layout itself defines.
 */
package com.melrotor.renlebex.app.kotlin.searchmodule.ui.binders

import com.melrotor.renlebex.app.R
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.melrotor.renlebex.view.adapter.KZMultiItemAdapter
import app.multiitem.ItemConverter

class EmptyItemBinder : ItemConverter<MultiItemEntity> {
    override fun getItemLayoutId(): Int = R.layout.search_empty_with_recommand

    override fun convert(data: MultiItemEntity?, holder: BaseViewHolder?, i: Int, adapter: KZMultiItemAdapter?) {

    }
}
