/*
 * Binds keyword suggestion rows, each showing the keyword's type label and either its first
 * highlight, rendered as HTML, or its plain value. A click either reruns the search with that
 * keyword through the two models or opens the keyword's jump URL, then records the click with
 * SearchTracking and Tracker. Both model fields are lateinit and must be assigned before any row
 * is clicked.
 */
package com.melrotor.renlebex.app.kotlin.searchmodule.ui.adapter

import android.text.Html
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.analytics.Tracker
import com.melrotor.renlebex.app.base.App
import com.melrotor.renlebex.app.kotlin.searchmodule.KeywordItem
import com.melrotor.renlebex.app.kotlin.searchmodule.SearchTracking
import com.melrotor.renlebex.app.kotlin.searchmodule.viewmodel.MultiSearchModel
import com.melrotor.renlebex.app.kotlin.searchmodule.viewmodel.SearchModel
import com.melrotor.renlebex.app.module.webview.UrlRouter

public class SearchKeywordAssociateAdapter protected constructor() : BaseQuickAdapter<KeywordItem, BaseViewHolder>(R.layout.search_keyword_associate_item) {
    /**
     * Read only inside click handlers; reading it before assignment throws
     * UninitializedPropertyAccessException.
     */
    public lateinit var searchModel: SearchModel
    public lateinit var multiSearchModel: MultiSearchModel

    override fun convert(helper: BaseViewHolder, item: KeywordItem?) {
        bindKeyword(helper, item)
    }

    protected fun bindKeyword(helper: BaseViewHolder, keyword: KeywordItem?) {
        helper.itemView?.let { itemView ->
            if (keyword != null) {
                itemView.findViewById<TextView>(R.id.tvKeywordType).text = keyword.typeValue
                if (!keyword.highlights.isNullOrEmpty()) {
                    val highlight = keyword.highlights?.get(0)
                    if (highlight != null) {
                        // The <em> and </em> tags in the highlight are replaced by the
                        // html_start_label and html_end_label strings before Html.fromHtml parses
                        // the text.
                        itemView.findViewById<TextView>(R.id.tvKeyword).text = Html.fromHtml(
                                highlight
                                        .replace(("\\<em\\>").toRegex(), itemView.context.resources.getString(R.string.html_start_label))
                                        .replace(("\\<\\/em\\>").toRegex(), itemView.context.resources.getString(R.string.html_end_label))
                        )
                    }
                } else {
                    itemView.findViewById<TextView>(R.id.tvKeyword).text = keyword.value
                }
                itemView.setOnClickListener {
                    // Value sent as param4: keyword jumpType 0 maps to 2, 1 maps to 1, and any
                    // other value stays 0.
                    var jumpType = 0
                    // 0: search the keyword in place, 1: open its jump URL
                    when (keyword.jumpType) {
                        0 -> {
                            jumpType = 2
                            // Association is off while the search type and keyword change, and it
                            // is switched back on only inside the delayed task, after search() has
                            // run.
                            multiSearchModel.setAssociateEnabled(false)
                            searchModel.changeSearchType(keyword.type)
                            searchModel.keywordData().value = keyword.value
                            // search() runs 50 ms later on the main handler, after the keyword
                            // value has been set.
                            App.instance().mainHandler.postDelayed({
                                searchModel.search()
                                multiSearchModel.setAssociateEnabled(true)
                            }, 50)
                        }
                        1 -> {
                            jumpType = 1
                            UrlRouter.open(keyword.jumpUrl)

                        }
                        else -> {
                        }
                    }
                    // Requires keyword.value to be non-null; a null value makes !! throw, and no
                    // Tracker event is sent.
                    SearchTracking.record(keyword.value!!, keyword.jumpType, keyword.jumpUrl, type = keyword.type)
                    Tracker.obtain()
                            .action("search-supply")
                            .param1(keyword.searchId)
                            .param2(keyword.value)
                            .param4(jumpType)
                            .param3(mData.indexOf(keyword))
                            .build()
                            .send()
                }
            }
        }
    }
}
