/*
 * Base for multi-type search result adapters: convert passes each item to bindItem, which drops
 * null items and hands the rest to the subclass's renderItem, so subclasses never receive null.
 */
package com.melrotor.renlebex.app.kotlin.searchmodule.ui.adapter

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity as SearchItem
import com.melrotor.renlebex.app.kotlin.searchmodule.viewmodels.SearchModel

public abstract class BaseSearchAdapter(private val searchModel: SearchModel) : BaseMultiItemQuickAdapter<SearchItem, BaseViewHolder>(ArrayList()) {

    override fun convert(holder: BaseViewHolder, item: SearchItem?) {
        bindItem(holder, item)
    }

    /**
     * Open so a subclass can change how null items are handled while renderItem still gets only
     * non-null items.
     */
    protected open fun bindItem(helper: BaseViewHolder, item: SearchItem?) {
        if (item != null) {
            renderItem(helper, item)
        }
    }

    abstract fun renderItem(helper: BaseViewHolder, item: SearchItem)
}
