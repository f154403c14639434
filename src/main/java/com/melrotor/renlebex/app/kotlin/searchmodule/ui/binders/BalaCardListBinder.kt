/*
 * Renders a search-result section that holds a nested list of company review cards and a link to
 * see more. Each bind builds a fresh child adapter whose only provider, under type 0, is
 * CompanyReviewCardBinder, attaches it to the row's RecyclerView and fills it from the bean's
 * balaCardVOs. The "more" link switches tabs only by writing CurrentTab(position = 0) into the
 * view model's searchResult.
 */
package com.melrotor.renlebex.app.kotlin.searchmodule.ui.binders

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseViewHolder
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.ktx.setClickListener
import com.melrotor.renlebex.view.adapter.KZMultiItemAdapter
import app.multiitem.ItemConverter
import salary.MultiSearchBean
import search.CurrentTab
import search.SearchStateViewModel

class BalaCardListBinder(
    private var viewModel: SearchStateViewModel?,
    private val shareCallback: (Long, Bitmap) -> Unit
) : ItemConverter<MultiSearchBean> {
    override fun getItemLayoutId(): Int {
        return R.layout.multi_search_polymer_ugc_list_item
    }

    @SuppressLint("SetTextI18n")
    override fun convert(
        item: MultiSearchBean?,
        holder: BaseViewHolder?,
        position: Int,
        adapter: KZMultiItemAdapter?
    ) {
        // A null item or holder returns early, so the row keeps whatever a previous bind left in
        // it.
        item ?: return
        holder ?: return
        val list = item.balaCardAggVO?.balaCardVOs
        // A new adapter is made on every bind, so a recycled row does not keep the reviews of the
        // item it showed before.
        val companyReviewAdapter = KZMultiItemAdapter(ArrayList())
        companyReviewAdapter.registerProvider(0, CompanyReviewCardBinder(shareCallback))
        holder.itemView.findViewById<RecyclerView>(R.id.recyclerView)
            .adapter = companyReviewAdapter

        holder.itemView.findViewById<TextView>(R.id.tvPolymerUgcTitle)
            .setText(R.string.search_review_card_title)

        holder.itemView.findViewById<TextView>(R.id.tvMoreUgc).setClickListener {
            // The view model is read when the click happens, not when the row is bound; if it is
            // null, the click does nothing.
            getViewModel()?.searchResult?.value = CurrentTab(position = 0)
        }

        companyReviewAdapter.setNewData(list)

    }

    fun getViewModel(): SearchStateViewModel? {
        return viewModel
    }
}
