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
        holder?.apply {
            // Existing layout params are kept as they are. heightPx only applies when the view has
            // none, so it never overrides a height set in the layout.
            val params = itemView.findViewById<View>(R.id.vHeight).layoutParams
                ?: LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, heightPx)
            itemView.findViewById<View>(R.id.vHeight).layoutParams = params
        }
    }


}
