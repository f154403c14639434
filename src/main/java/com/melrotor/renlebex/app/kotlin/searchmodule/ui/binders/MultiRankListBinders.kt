/*
 * Renders a search-result card with a title, a "more" link and up to three ranking entries.
 * convert fills the header and passes three fixed child views to bindItems. bindItems pairs them
 * by index with rankListCardVO and hides any slot that has no data, and bindItem fills each
 * visible slot and wires its tap. Every tap first logs an analytics event carrying the search
 * model's keyword, then sends a URL from the bean to KZProtocolHelper.dispatchTarget. When
 * searchModel is null, the keyword is passed along as null.
 */
package com.melrotor.renlebex.app.kotlin.searchmodule.ui.binders

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseViewHolder
import com.coorchice.library.SuperTextView
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.analysis.RenleBexPointer
import com.melrotor.renlebex.app.kotlin.common.ktx.setUrl
import com.melrotor.renlebex.app.kotlin.searchmodule.beans.MultiSearchBeanV3
import com.melrotor.renlebex.app.kotlin.searchmodule.beans.RankListCard
import com.melrotor.renlebex.app.kotlin.searchmodule.viewmodel.SearchModelV4
import com.melrotor.renlebex.app.module.webview.KZProtocolHelper
import com.melrotor.renlebex.app.utils.string.StringUtils
import com.melrotor.renlebex.utils.view.gone
import com.melrotor.renlebex.utils.view.visible
import com.melrotor.renlebex.view.adapter.KZMultiItemAdapter
import com.melrotor.renlebex.view.adapter.KZViewBinder

/**
 * The lambdas read searchModel through the property when they run, so reassigning this var changes
 * the keyword logged by listeners that are already attached.
 */
class MultiRankListBinders(var searchModel: SearchModelV4?) :
    KZViewBinder<MultiSearchBeanV3> {
    override fun getItemLayoutId(): Int = R.layout.multi_search_rank_list_item

    override fun convert(
        item: MultiSearchBeanV3?,
        holder: BaseViewHolder?,
        position: Int,
        adapter: KZMultiItemAdapter?
    ) {
        // Returning early leaves the recycled view showing whatever it was last bound to.
        if (item == null || holder == null) return
        // The first highlighted title wins when highlightsCardTitle has entries, else cardTitle
        // (or "" if null); e.g. ["a","b"] shows "a" after replaceHighlightTag.
        holder.itemView.findViewById<TextView>(R.id.tvTitle).text =
            StringUtils.replaceHighlightTag(if (item.highlightsCardTitle.isNullOrEmpty()) item.cardTitle.orEmpty() else item.highlightsCardTitle?.get(0).orEmpty())
        holder.itemView.findViewById<TextView>(R.id.tvMore).text = "更多"
        // The listener is reattached on each bind so a recycled holder opens the current item's
        // showMoreUrl, not a previous one.
        holder.itemView.findViewById<TextView>(R.id.tvMore).setOnClickListener {
            RenleBexPointer.builder().addAction("search_result_all_tab_click_content")
                .addP1(searchModel?.keyWord).addP2("com_rank_list_more")
                .build().point()
            KZProtocolHelper.dispatchTarget(item.showMoreUrl)
        }
        // The list order fixes the rank order: rankListCardVO[0] goes to vRank1, [1] to vRank2,
        // [2] to vRank3, and entries beyond three are ignored.
        bindItems(
            mutableListOf(
                holder.itemView.findViewById(R.id.vRank1),
                holder.itemView.findViewById(R.id.vRank2),
                holder.itemView.findViewById(R.id.vRank3)
            ), item
        )
    }

    private fun bindItems(list: List<View>, item: MultiSearchBeanV3) {
        // A null list is treated as empty, which hides all three slots.
        val rankList = item.rankListCardVO ?: emptyList()
        list.forEachIndexed { index, view ->
            if (index < rankList.size) {
                view.visible()
                val bean = rankList[index]
                // showLine depends on the slot count, not on rankList: with three slots, the
                // dividers show on indexes 0 and 1 and hide on 2.
                bindItem(view, bean, index, index != list.size - 1)
            } else {
                // Gone rather than invisible, so empty slots take no space; this must run on each
                // bind because a recycled slot may have been visible.
                view.gone()
            }
        }
    }

    private fun bindItem(itemView: View, item: RankListCard, index: Int, showLine: Boolean) {
        // Called on every bind of a slot, with its 0-based index.
        item.exploseMultiSearchResultPoint(searchModel?.keyWord, "rank_list", item.name, index)
        itemView.findViewById<TextView>(R.id.tvRankName).text = item.name
        itemView.findViewById<ImageView>(R.id.ivRankIcon).setUrl(item.logo)
        itemView.findViewById<SuperTextView>(R.id.tvRankNumber).text = item.hot
        itemView.findViewById<View>(R.id.vRankDivider).visible(showLine)
        // The entry's name goes into P3 of the click event before the app navigates to rankUrl.
        itemView.setOnClickListener {
            RenleBexPointer.builder().addAction("search_result_all_tab_click_content")
                .addP1(searchModel?.keyWord).addP2("com_rank_list_card").addP3(item.name)
                .build().point()
            KZProtocolHelper.dispatchTarget(item.rankUrl)
        }
    }

}
