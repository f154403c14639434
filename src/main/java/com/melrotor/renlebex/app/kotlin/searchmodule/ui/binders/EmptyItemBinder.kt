package com.melrotor.renlebex.app.kotlin.searchmodule.ui.binders

import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.melrotor.renlebex.view.adapter.KZMultiItemAdapter
import app.multiitem.ItemConverter

/**
 * This is a placeholder row: its layout is inflated, but no data is ever bound to it.
 */
class EmptyItemBinder : ItemConverter<MultiItemEntity> {
    override fun getItemLayoutId(): Int = 2131559646

    override fun convert(data: MultiItemEntity?, holder: BaseViewHolder?, i: Int, adapter: KZMultiItemAdapter?) {

    }
}
