/*
 * Renders a spacer row in a multi-type list: on each bind it sets the vHeight view's height to
 * heightPx, so changing heightPx before a rebind changes the gap.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui.detail.binders

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.view.adapter.KZMultiItemAdapter
import com.melrotor.renlebex.view.adapter.KZViewBinder

/**
 * 列表间距
 */
class CommonSpaceBinder(var heightPx: Int = 100) : KZViewBinder<MultiItemEntity> {
    override fun getItemLayoutId() = R.layout.common_heigh_item

    override fun convert(
        item: MultiItemEntity?,
        holder: BaseViewHolder?,
        position: Int,
        adapter: KZMultiItemAdapter?
    ) {
        // A null holder skips the bind, and the row keeps whatever height it had before.
        holder?.apply {
            // heightPx is applied to the existing layout params, or to new ones when the view has
            // none.
            val params = itemView.findViewById<View>(R.id.vHeight).layoutParams
                ?: LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, heightPx)
            params.height = heightPx
            // The params are assigned back even when they were changed in place, because setting
            // layoutParams makes the view lay out again with the new height.
            itemView.findViewById<View>(R.id.vHeight).layoutParams = params
        }
    }


}
