/*
 * Gives a multi-item adapter the layout for one row type: getItemLayoutId names the resource to
 * inflate, and convert leaves the holder exactly as inflated.
 */
package com.melrotor.renlebex.app.kotlin.homemodule.view.f2.binders

import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.view.adapter.KZMultiItemAdapter
import com.melrotor.renlebex.view.adapter.KZViewBinder

class F2TopTabBinder : KZViewBinder<MultiItemEntity> {
    override fun convert(item: MultiItemEntity?, holder: BaseViewHolder?, position: Int, adapter: KZMultiItemAdapter?) {
    }

    override fun getItemLayoutId(): Int {
        return R.layout.f2_hot_rank_head_layout
    }
}
