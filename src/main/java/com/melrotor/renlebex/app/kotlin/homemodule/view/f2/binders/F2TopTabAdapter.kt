/*
 * Quick adapter that inflates the item_f2_top_tab layout for each MultiItemEntity in its list; its
 * constructor takes a tab type that defaults to 0.
 */
package com.melrotor.renlebex.app.kotlin.homemodule.view.f2.binders

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.melrotor.renlebex.app.R

class F2TopTabAdapter(private val tabType:Int = 0): BaseQuickAdapter<MultiItemEntity, BaseViewHolder>(
    R.layout.item_f2_top_tab) {

        override fun convert(holder: BaseViewHolder, item: MultiItemEntity?) {

        }


}
