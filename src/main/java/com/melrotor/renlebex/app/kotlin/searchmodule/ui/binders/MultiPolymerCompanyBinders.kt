/*
 * Renders a search-result card with a title and up to three company rows. convert sets the title,
 * wires the "more" link and passes the card's three fixed row views to bindCompanyItems.
 * bindCompanyItems shows one row for each company in the list and hides the rest. bindCompanyItem
 * logs an exposure event, fills the row and sets a click that logs, opens the company page and
 * records search history. The shared searchModel supplies the keyword for every event, and the
 * "more" click writes its currentTab.
 */
package com.melrotor.renlebex.app.kotlin.searchmodule.ui.binders

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseViewHolder
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.analysis.ClickArea
import com.melrotor.renlebex.app.analysis.RenleBexPointer
import com.melrotor.renlebex.app.kotlin.common.ktx.setUrlAsRound
import com.melrotor.renlebex.app.kotlin.common.router.KzRouter
import com.melrotor.renlebex.app.kotlin.searchmodule.beans.CompanyCardVO
import com.melrotor.renlebex.app.kotlin.searchmodule.beans.MultiSearchBeanV3
import com.melrotor.renlebex.app.kotlin.searchmodule.viewmodel.CurrentTab
import com.melrotor.renlebex.app.kotlin.searchmodule.viewmodel.SearchModelV4
import com.melrotor.renlebex.app.module.activity.search.MultiSearchPresenter
import com.melrotor.renlebex.app.utils.string.StringUtils
import com.melrotor.renlebex.utils.collection.LList
import com.melrotor.renlebex.utils.view.gone
import com.melrotor.renlebex.utils.view.visible
import com.melrotor.renlebex.view.adapter.KZMultiItemAdapter
import com.melrotor.renlebex.view.adapter.KZViewBinder

/**
 * searchModel may be null; then events carry a null keyword and the tab switch on "more" is
 * skipped.
 */
class MultiPolymerCompanyBinders(var searchModel: SearchModelV4?) : KZViewBinder<MultiSearchBeanV3> {

    override fun convert(
        t: MultiSearchBeanV3?, holder: BaseViewHolder?, position: Int, adapter: KZMultiItemAdapter?
    ) {
        if (t == null || holder == null) return
        // Falls back to cardTitle, or "" when that is null too, if highlightsCardTitle is null or
        // empty; otherwise only its first entry is used.
        val titleListStr = if (t.highlightsCardTitle.isNullOrEmpty()) t.cardTitle ?: "" else t.highlightsCardTitle?.get(0) ?: ""
        val tv: TextView = holder.itemView.findViewById(R.id.tvTitle)
        tv.text = StringUtils.replaceHighlightTag(titleListStr)

        holder.itemView.findViewById<TextView>(R.id.tvMore).run {
            text = "更多公司"
            setOnClickListener {
                //点击热点：第一区域点击“更多公司
                RenleBexPointer.builder()
                    .addAction("search_result_all_tab_click_content")
                    .addP1(searchModel?.keyWord)
                    .addP2("associate_company_list")
                    .addP3(t.cardTitle)
                    .addP4(holder.adapterPosition)
                    .addP5(ClickArea.MORE.value)
                    .build()
                    .point()
                // Writes CurrentTab(1) into the shared model so observers of currentTab can change
                // tab.
                searchModel?.currentTab?.value = CurrentTab(1)
            }
        }

        val vCompany1: View = holder.itemView.findViewById(R.id.vCompany1)
        val vCompany2: View = holder.itemView.findViewById(R.id.vCompany2)
        val vCompany3: View = holder.itemView.findViewById(R.id.vCompany3)
        // Row order matches list order: vCompany1 shows the company at index 0.
        bindCompanyItems(listOf(vCompany1, vCompany2, vCompany3), t)
    }

    override fun getItemLayoutId(): Int = R.layout.multi_search_polymer_company_item

    private fun bindCompanyItems(companyViews: List<View>, t: MultiSearchBeanV3) {
        val companyList = t.polymerCompanyCardVO?.companyCardVOList ?: emptyList()
        // Example: with two companies, rows 1 and 2 are shown and row 3 is gone. An empty or null
        // list hides all three rows, and any entries past the third are never shown.
        companyViews.forEachIndexed { index, view ->
            if (index < companyList.size) {
                view.visible()
                bindCompanyItem(view, companyList[index], index)
            } else {
                view.gone()
            }
        }
    }

    private fun bindCompanyItem(itemView: View, item: CompanyCardVO, index: Int) {
        // The exposure event fires each time a row is bound, using the row index 0 to 2.
        item.exploseMultiSearchResultPoint(
            searchModel?.keyWord,
            "associate_company_list",
            item.companyId,
            index
        )
        val ivHeader: ImageView = itemView.findViewById(R.id.ivHeader)
        ivHeader.setUrlAsRound(item.logo, 8)
        // Uses the plain name when highlightsName is empty; otherwise it uses the first
        // highlighted name with highlight tags replaced.
        itemView.findViewById<TextView>(R.id.tvCompanyName).text = if (LList.isEmpty(item.highlightsName)) item.name else StringUtils.replaceHighlightTag(item.highlightsName[0])
        itemView.findViewById<TextView>(R.id.tvBasicDesc).text = item.basicDesc
        // The description line is hidden when basicDesc is null or empty, so an empty row leaves
        // no gap.
        itemView.findViewById<TextView>(R.id.tvBasicDesc).visibility = if (TextUtils.isEmpty(item.basicDesc)) View.GONE else View.VISIBLE
        setCompanyDesc(item, itemView)
        itemView.setOnClickListener {
            // The click event logs item.innerPosition, not the row index used for exposure.
            RenleBexPointer.builder()
                .addAction("search_result_all_tab_click_content")
                .addP1(searchModel?.keyWord)
                .addP2("com_list_cards")
                .addP3(item.companyId)
                .addP4(item.innerPosition)
                .build()
                .point()
            KzRouter.intentCompanyActivity(item.companyId, "")
            // Runs after navigation starts and stores the company's name and id in search history.
            MultiSearchPresenter.restoreSearchHistory(item.name, 100, item.companyId, "")
        }
    }

    private fun setCompanyDesc(item: CompanyCardVO, itemView: View) {
        // Only the first recommendation reason is shown; the view is hidden when the list is null
        // or empty.
        if (item.rcmdReasonList.isNullOrEmpty()) {
            itemView.findViewById<TextView>(R.id.tvCompanyDesc).gone()
        } else {
            itemView.findViewById<TextView>(R.id.tvCompanyDesc).visible()
            itemView.findViewById<TextView>(R.id.tvCompanyDesc).text = item.rcmdReasonList[0]
        }
    }
}
