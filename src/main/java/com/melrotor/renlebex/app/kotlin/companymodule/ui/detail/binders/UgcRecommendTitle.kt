package com.melrotor.renlebex.app.kotlin.companymodule.ui.detail.binders

import android.view.View
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.EmptyBean
import com.melrotor.renlebex.utils.view.gone
import com.melrotor.renlebex.utils.view.visible
import com.melrotor.renlebex.view.adapter.KZMultiItemAdapter
import com.melrotor.renlebex.view.adapter.KZViewBinder

class UgcRecommendTitle : KZViewBinder<MultiItemEntity> {

    override fun getItemLayoutId(): Int = R.layout.ugc_detail_recommend_title

    override fun convert(
        item: MultiItemEntity?,
        holder: BaseViewHolder?,
        position: Int,
        adapter: KZMultiItemAdapter
    ) {
        // Only EmptyBean items are handled. Any other item, or a null holder, leaves the row
        // untouched.
        if (holder != null && item != null && item is EmptyBean) {
            // Shows the divider when showDivider is true and hides it otherwise, so a reused row
            // does not keep a divider from its previous item.
            if (item.showDivider) {
                holder.itemView.findViewById<View>(R.id.topDivider).visible()
            } else {
                holder.itemView.findViewById<View>(R.id.topDivider).gone()
            }
        }
    }
}
