/*
 * Supplies the layout for the empty-result header in a search list; the item needs no data, so
 * convert binds nothing and the layout shows as inflated.
 */
package com.melrotor.renlebex.app.kotlin.searchmodule.ui.binders

import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.view.adapter.KZMultiItemAdapter
import com.melrotor.renlebex.view.adapter.KZViewBinder

class SearchEmptyHeadBinder : KZViewBinder<MultiItemEntity> {
    override fun getItemLayoutId(): Int = R.layout.search_empty_with_recommand

    override fun convert(data: MultiItemEntity?, holder: BaseViewHolder?, position: Int, adapter: KZMultiItemAdapter?) {
    }
}
