/*
 * Binds one aggregated "related reviews" block in multi-search results. Each bind builds a fresh
 * nested adapter over the item's balaCardVOs and sets the title. Tapping the "more" link switches
 * the search screen to tab 2.
 */
package com.melrotor.renlebex.app.kotlin.searchmodule.ui.binders

import android.graphics.Bitmap
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseViewHolder
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.ktx.clickWithTrigger
import com.melrotor.renlebex.app.kotlin.searchmodule.beans.MultiSearchBeanV3
import com.melrotor.renlebex.app.kotlin.searchmodule.viewmodel.CurrentTab
import com.melrotor.renlebex.app.kotlin.searchmodule.viewmodel.SearchModelV4
import com.melrotor.renlebex.view.adapter.KZMultiItemAdapter
import com.melrotor.renlebex.view.adapter.KZViewBinder

class MultiPolymerReviewBinders(
    var searchModel: SearchModelV4?,
    val shareCallback: (ugcId: Long, image: Bitmap) -> Unit
) : KZViewBinder<MultiSearchBeanV3> {


    override fun getItemLayoutId(): Int {
        return R.layout.multi_search_polymer_ugc_list_item
    }

    override fun convert(
        item: MultiSearchBeanV3?,
        holder: BaseViewHolder?,
        position: Int,
        adapter: KZMultiItemAdapter?
    ) {
        // If the item or the holder is null, nothing is bound.
        item ?: return
        holder ?: return
        val vo = item.balaCardAggVO
        val dataList = vo?.balaCardVOs
        // A new adapter is created on every convert, so a recycled holder never shows the previous
        // item's cards. It starts empty and is filled by setNewData at the end.
        val multiAdapter = KZMultiItemAdapter(ArrayList())
        multiAdapter.addItemType(
            0,
            MultiPolymerReviewInnerBinders(shareCallback)
        )
        holder.itemView.findViewById<RecyclerView>(R.id.recyclerView).adapter = multiAdapter
        holder.itemView.findViewById<TextView>(R.id.tvPolymerUgcTitle).setText(R.string.relative_review)
        holder.itemView.findViewById<TextView>(R.id.tvMoreUgc).clickWithTrigger {
            // Tab index 2 is written to the model's currentTab. This only works when searchModel
            // and currentTab are present.
            searchModel?.currentTab?.value = CurrentTab(2)
        }
        // dataList is null when the item has no aggregate or card list.
        multiAdapter.setNewData(dataList)
    }

}
