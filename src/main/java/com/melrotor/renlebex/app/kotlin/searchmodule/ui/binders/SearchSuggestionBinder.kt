/*
 * Binds search autocomplete suggestions to the item_suggestion layout. For each AutoCompletedBean,
 * convert fills the keyword text (with highlight markup if present), the type icon and the profile
 * labels. It then installs a click handler that logs the tap and acts on jumpType. Clicks act
 * through the shared SearchStateViewModel, either posting the keyword as a new search or opening a
 * company page. onExpose logs each item once, using the bean's mHasBrowse flag.
 */
package com.melrotor.renlebex.app.kotlin.searchmodule.ui.binders

import analytics.ActiveLogRequest
import android.text.Html
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.multiitem.ItemConverter
import app.ui.extensions.goneView
import app.ui.extensions.setVisibleOrInvisible
import com.chad.library.adapter.base.BaseViewHolder
import com.coorchice.library.SuperTextView
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.ktx.loadResource
import com.melrotor.renlebex.app.kotlin.common.ktx.loadRoundedUrl
import com.melrotor.renlebex.app.kotlin.common.ktx.setTextOrHide
import com.melrotor.renlebex.app.kotlin.common.router.Navigator
import com.melrotor.renlebex.view.adapter.KZMultiItemAdapter
import salary.AutoCompletedBean
import search.SearchStateViewModel

/**
 * clickCallback runs after every click with the item's value, whatever jumpType was handled.
 */
class SearchSuggestionBinder(
    private val searchModel: SearchStateViewModel,
    private var clickCallback: (keyword: String?) -> Unit,
) :
    ItemConverter<AutoCompletedBean> {

    override fun convert(
        item: AutoCompletedBean?,
        helper: BaseViewHolder?,
        position: Int,
        adapter: KZMultiItemAdapter?,
    ) {
        // Without a view holder there is nothing to bind, so the method returns early.
        val itemView = helper?.itemView ?: return
        item?.run {
            // Only the first highlight string is used. A null or empty list falls back to the
            // plain value.
            if (!highlights.isNullOrEmpty()) {
                highlights?.get(0)?.apply {
                    val pre = itemView.context.resources.getString(R.string.html_start_label)
                    val sub = itemView.context.resources.getString(R.string.html_end_label)
                    // The em tags from the server are swapped for markup from string resources
                    // before Html.fromHtml renders it.
                    var keyword = replace("\\<em\\>".toRegex(), pre)
                    keyword = keyword.replace("\\<\\/em\\>".toRegex(), sub)
                    itemView.findViewById<TextView>(R.id.tvKeyword).text = Html.fromHtml(keyword)
                }
            } else {
                itemView.findViewById<TextView>(R.id.tvKeyword).text = value
            }
            // A blank or null logo falls back to a local icon: type 0 uses the suggestion
            // drawable, and any other type uses the company drawable.
            logo?.takeIf { it.isNotBlank() }?.run {
                itemView.findViewById<ImageView>(R.id.ivKeyWordType).loadRoundedUrl(this, 4)
            } ?: itemView.findViewById<ImageView>(R.id.ivKeyWordType).loadResource(if (type == 0) R.drawable.common_search_suggestion else R.drawable.common_search_company)
            // The label badge becomes invisible rather than gone, so it keeps its space in the
            // layout.
            itemView.findViewById<SuperTextView>(R.id.vKeyWordType)
                .setVisibleOrInvisible(!profileLabel.isNullOrEmpty())
            if (profileLabel.isNullOrEmpty()) {
                itemView.findViewById<TextView>(R.id.tvKeyDesc).goneView()
            } else {
                // Labels are joined with a middle dot, so ["A","B"] becomes "A·B".
                itemView.findViewById<TextView>(R.id.tvKeyDesc)
                    .setTextOrHide(profileLabel?.joinToString("·"))
            }
            itemView.setOnClickListener {
                // param6 is 1 for type 1 and 2 for every other type.
                ActiveLogRequest.builder().setAction("search_suggestion")
                    .setParam1(searchId)
                    .setParam2(item.value).setParam3(position)
                    .setParam4(searchModel.currentPage)
                    .setParam5(searchModel.searchSource)
                    .setParam6(if (type == 1) type else 2).build()
                    .send()
                // Any jumpType other than 0, 1 or 2 does nothing here, but the callback below
                // still fires.
                when (jumpType) {
                    //直接搜索联想词
                    0 -> {
                        ActiveLogRequest.builder().setAction("search_associate")
                            .setParam1(1)
                            .setParam2(value)
                            .setParam3(searchModel.searchSource)
                            .build().send()
                        (searchModel.postKeyword(value, false))
                    }

                    //详情页
                    1 -> {
                        // Company suggestions open the company home page using searchId and
                        // encSearchId and do not start a search.
                        Navigator.openCompanyHomeV4(companyId = searchId, encCompanyId = encSearchId)

                    }

                    2 -> {
                        ActiveLogRequest.builder().setAction("search_associate")
                            .setParam1(1)
                            .setParam2(value)
                            .setParam3(searchModel.searchSource)
                            .build().send()
                        // The page is reset to 1 before posting, so the new keyword starts from
                        // the first page. Case 0 posts without resetting it.
                        searchModel.currentPage = 1
                        searchModel.postKeyword(value, false)
                    }
                }
                clickCallback.invoke(value)
            }
        }
    }

    override fun onExpose(
        item: AutoCompletedBean?,
        view: View?,
        position: Int,
        adapter: KZMultiItemAdapter?,
    ) {
        item?.apply {
            if (!mHasBrowse) {
                mHasBrowse = true
                // param4 is 2 for type 8 and 1 otherwise. param5 holds the view model's current
                // title text.
                ActiveLogRequest.builder().setAction("search-supply-expose").setParam1(
                    searchId
                ).setParam2(
                    item.value
                ).setParam3(position).setParam4(if (item.type == 8) 2 else 1).setParam5(
                    searchModel.titleText.value
                ).setParam6(requestId).build().send()
            }
        }
    }

    override fun getItemLayoutId(): Int = R.layout.item_suggestion
}
