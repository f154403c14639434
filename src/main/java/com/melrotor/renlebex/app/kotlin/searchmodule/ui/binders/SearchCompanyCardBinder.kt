/*
 * Renders an aggregate company card in the all-results search list, made of a title, a "more" link
 * that hands a tab change to the host, and up to three company slots. convert fills the header and
 * passes the three slot views to bindCompanyCards, which shows one slot per list entry and hides
 * the rest. bindCompanyCard reports each shown company's exposure, fills in its logo, name and
 * descriptions, and wires a click that logs, opens company detail and saves search history. The
 * host view model supplies the query for every log and receives tab changes. When it is null, logs
 * carry a null query and the tab switch does nothing.
 */
package com.melrotor.renlebex.app.kotlin.searchmodule.ui.binders

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import analytics.ActiveLogRequest
import analytics.RecModule
import app.multiitem.ItemConverter
import app.search.data.SearchHistoryStore
import app.ui.extensions.goneView
import app.ui.extensions.visibleView
import app.ui.text.TextFormatUtils
import app.util3.ListUtils
import com.chad.library.adapter.base.BaseViewHolder
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.ktx.loadRoundedUrl
import com.melrotor.renlebex.app.kotlin.common.router.Navigator
import com.melrotor.renlebex.view.adapter.KZMultiItemAdapter
import salary.CompanyCardVO
import salary.MultiSearchBean
import search.CurrentTab
import search.SearchStateViewModel

class SearchCompanyCardBinder(private val host: SearchStateViewModel?) : ItemConverter<MultiSearchBean> {
    override fun getItemLayoutId(): Int {
        return R.layout.multi_search_polymer_company_item
    }

    @SuppressLint("SetTextI18n")
    override fun convert(bean: MultiSearchBean?, holder: BaseViewHolder?, position: Int, adapter: KZMultiItemAdapter?) {
        if (null == bean || null == holder) return
        holder.itemView.apply {
            val card = bean.highlightsCardTitle

            // The first highlighted title is used when present. With no highlights it falls back
            // to the plain cardTitle, and a null at either point becomes an empty string before
            // HTML parsing.
            val cardTitle = if (card.isNullOrEmpty()) bean.cardTitle ?: "" else card[0] ?: ""
            findViewById<TextView>(R.id.tvTitle).text = TextFormatUtils.parseEmHtml(cardTitle)

            findViewById<TextView>(R.id.tvMore).text = "更多公司"
            findViewById<TextView>(R.id.tvMore).setOnClickListener {
                ActiveLogRequest.builder()
                    .setAction("search_result_all_tab_click_content")
                    .setParam1(host?.query)
                    .setParam2("associate_company_list")
                    .setParam3(bean.cardTitle)
                    .setParam4(holder.adapterPosition)
                    .setParam5(RecModule.MORE.value)
                    .build().send()
                // Tab index 1 is written to the host's searchResult value. This list itself is not
                // changed by the click.
                host?.searchResult?.value = CurrentTab(1)
            }
            bindCompanyCards(
                listOf<View>(
                    findViewById(R.id.vCompany1),
                    findViewById(R.id.vCompany2),
                    findViewById(R.id.vCompany3)
                ),
                bean
            )
        }
    }

    private fun bindCompanyCards(views: List<View>, bean: MultiSearchBean) {
        // Example: two companies make slots 1 and 2 visible and slot 3 gone, and a null aggregate
        // or list hides all three. Entries past the third are never shown.
        val reallyList = bean.polymerCompanyCardVO?.companyCardVOList.orEmpty()
        views.forEachIndexed { index, view ->
            if (index < reallyList.size) {
                view.visibleView()
                bindCompanyCard(view, reallyList[index], index)
            } else {
                view.goneView()
            }
        }
    }

    private fun bindCompanyCard(view: View, card: CompanyCardVO, position: Int) {
        // This runs on every bind of the slot, with the slot index 0 to 2 passed as the position.
        card.exploseMultiSearchResultPoint(
            host?.query,
            "associate_company_list",
            card.companyId,
            position
        )
        view.apply {
            findViewById<ImageView>(R.id.ivHeader).loadRoundedUrl(card.logo, 8)
            // A highlighted name is parsed for em markup, and otherwise the plain name is shown.
            findViewById<TextView>(R.id.tvCompanyName).text =
                if (ListUtils.isNullOrEmpty(card.highlightsName)) card.name else TextFormatUtils.parseEmHtml(
                    card.highlightsName[0]
                )
            findViewById<TextView>(R.id.tvBasicDesc).text = card.basicDesc
            findViewById<TextView>(R.id.tvBasicDesc).visibility =
                if (TextUtils.isEmpty(card.basicDesc)) View.GONE else View.VISIBLE
            bindRcmdReason(card, view)
        }
        // The click log uses the card's innerPosition rather than the slot index used for
        // exposure.
        view.setOnClickListener {
            ActiveLogRequest.builder()
                .setAction("search_result_all_tab_click_content")
                .setParam1(host?.query)
                .setParam2("com_list_cards")
                .setParam3(card.companyId)
                .setParam4(card.innerPosition)
                .build().send()
            Navigator.openCompanyDetail(card.companyId, "")
            // The company name is stored with type 100 and the company id after navigation is
            // requested.
            SearchHistoryStore.saveSearchHistory(card.name, 100, card.companyId, "")
        }
    }

    private fun bindRcmdReason(card: CompanyCardVO, view: View) {
        val list = card.rcmdReasonList

        // A null or empty reason list hides the description line, and otherwise only the first
        // reason is shown.
        if (list == null || list.isEmpty()) {
            view.findViewById<TextView>(R.id.tvCompanyDesc).goneView()
        } else {
            view.findViewById<TextView>(R.id.tvCompanyDesc).visibleView()
            view.findViewById<TextView>(R.id.tvCompanyDesc).text = card.rcmdReasonList[0]
        }
    }
}
