/*
 * Binds the rank-list card in search results: a title, a "more" link and up to three fixed rank
 * slots. convert fills the header, then bindRankList maps the bean's rankListCardVO entries onto
 * the three slot views. bindRankCard logs an exposure for each slot it fills and fills that slot's
 * name, logo, hot count and divider. Taps on a slot or on the more link log a click with the view
 * model's query, then pass a scheme string to PushRouter.
 */
package com.melrotor.renlebex.app.kotlin.searchmodule.ui.binders

import android.annotation.SuppressLint
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseViewHolder
import com.coorchice.library.SuperTextView
import analytics.ActiveLogRequest
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.ktx.loadUrlPlainDefault
import app.multiitem.ItemConverter
import app.push.PushRouter
import app.ui.extensions.goneView
import app.ui.extensions.setVisibleOrGone
import app.ui.extensions.visibleView
import app.ui.text.TextFormatUtils
import salary.MultiSearchBean
import salary.RankListCard
import search.SearchStateViewModel
import com.melrotor.renlebex.view.adapter.KZMultiItemAdapter

class RankListBinder(private var viewModel: SearchStateViewModel?) :
    ItemConverter<MultiSearchBean> {

    override fun getItemLayoutId(): Int {
        return R.layout.item_rank_list_model
    }

    private fun bindRankCard(view: View, rankCard: RankListCard, i: Int, showDivider: Boolean) {
        // No once-only flag is checked here, so this exposure is sent every time the slot is
        // bound.
        rankCard.exploseMultiSearchResultPoint(
            viewModel?.query,
            "rank_list",
            rankCard.name,
            i
        )
        view.findViewById<TextView>(R.id.tvRankName).text = rankCard.name
        view.findViewById<ImageView>(R.id.ivRankIcon).loadUrlPlainDefault(rankCard.logo)
        view.findViewById<SuperTextView>(R.id.tvRankNumber).text = rankCard.hot
        // The caller passes false only for the last slot view, so that slot never shows its
        // divider.
        view.findViewById<View>(R.id.vRankDivider).setVisibleOrGone(showDivider)
        view.setOnClickListener {
            ActiveLogRequest.builder()
                .setAction("search_result_all_tab_click_content")
                .setParam1(viewModel?.query)
                .setParam2("com_rank_list_card")
                .setParam3(rankCard.name)
                .build()
                .send()
            // The click log is sent before routing, so a failing route still leaves the click
            // recorded.
            PushRouter.handleScheme(rankCard.rankUrl)
        }
    }

    /**
     * Slots past the number of cards are hidden. Example: with two cards, slots 0 and 1 are shown
     * and filled, and slot 2 is gone. Slot 1 still gets a divider, because the divider test uses
     * the slot count (3), not the card count.
     */
    private fun bindRankList(rankCardList: List<View>, bean: MultiSearchBean) {
        val rankList = bean.rankListCardVO ?: emptyList()
        rankCardList.forEachIndexed { index, view ->
            if (index < rankList.size) {
                view.visibleView()
                val rankCard = rankList[index]
                bindRankCard(view, rankCard, index, index != rankCardList.size - 1)
            } else {
                view.goneView()
            }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun convert(
        bean: MultiSearchBean?,
        holder: BaseViewHolder?,
        i: Int,
        mAdapter: KZMultiItemAdapter?
    ) {
        if (bean == null || holder == null) {
            return
        }
        // Uses the first highlighted title when that list has entries; otherwise it uses
        // cardTitle, or an empty string when both are null.
        val title = if (bean.highlightsCardTitle.isNullOrEmpty()) {
            bean.cardTitle ?: ""
        } else {
            bean.highlightsCardTitle?.get(0) ?: ""
        }
        holder.itemView.findViewById<TextView>(R.id.tvTitle).text =
            TextFormatUtils.parseEmHtml(title)
        holder.itemView.findViewById<TextView>(R.id.tvMore).text = "更多"
        holder.itemView.findViewById<TextView>(R.id.tvMore).setOnClickListener {
            ActiveLogRequest.builder()
                .setAction("search_result_all_tab_click_content")
                .setParam1(viewModel?.query)
                .setParam2("com_rank_list_more")
                .build()
                .send()
            PushRouter.handleScheme(bean.showMoreUrl)
        }
        // Only these three slots exist, so any card past the third is never shown.
        val rankCardList = arrayOf(
            holder.itemView.findViewById<View>(R.id.vRank1),
            holder.itemView.findViewById<View>(R.id.vRank2),
            holder.itemView.findViewById<View>(R.id.vRank3)
        )
        bindRankList(rankCardList.asList(), bean)
    }
}
