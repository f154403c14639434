/*
 * Binds search keyword suggestions. Each row shows a type label from companyType and the keyword,
 * highlighted when highlight markup is present. Tapping a row opens the company detail, but only
 * while the activity's SearchCompanyViewModel has state 1.
 */
package com.melrotor.renlebex.app.kotlin.searchmodule.ui

import android.text.Html
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProviders
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.router.RouteNavigator
import com.melrotor.renlebex.app.network.result.SearchData
import com.melrotor.renlebex.utils.collection.ListUtils

class SearchKeywordAssociateAdapter : BaseQuickAdapter<Any, BaseViewHolder>(R.layout.search_keyword_associate_item) {

    override fun convert(helper: BaseViewHolder, item: Any?) {
        bindKeyword(helper, item as SearchData?)
    }

    protected fun bindKeyword(helper: BaseViewHolder, data: SearchData?) {
        val view : View = helper.itemView ?: return
        // A null item leaves the row's text and click listener unchanged.
        data?.run {
            // Only companyType 0 and 1 get a label; any other value shows empty text.
            val type: String = when (companyType) {
                0 -> {
                    "公司";
                }
                1 -> {
                    "院校";
                }
                else -> {
                    "";
                }
            }
            view.findViewById<TextView>(R.id.tvKeywordType).text = type

            val list = highlights
            if (!ListUtils.isEmpty(list)) {
                var html = list[0]
                // Only the first highlight is used. Its em tags are replaced with the
                // html_start_label and html_end_label strings before Html.fromHtml parses the
                // result.
                html = html.replace(Regex("\\<em\\>"), view.context.resources.getString(R.string.html_start_label))
                html = html.replace(Regex("\\<\\/em\\>"), view.context.resources.getString(R.string.html_end_label))
                view.findViewById<TextView>(R.id.tvKeyword).text = Html.fromHtml(html)
            } else {
                // Without highlights, the plain value is shown unstyled.
                view.findViewById<TextView>(R.id.tvKeyword).text = value
            }
            // The listener keeps this item, so a tap opens the row that was last bound.
            view.setOnClickListener(KeywordClickListener(view, this))
        }
    }

    private class KeywordClickListener(private val itemView: View, private val data: SearchData) : View.OnClickListener {
        override fun onClick(v: View) {
            // The cast needs a FragmentActivity context, so the state comes from the view model
            // the activity shares.
            val model: SearchCompanyViewModel = ViewModelProviders.of(v.context as FragmentActivity).get(SearchCompanyViewModel::class.java)
            if (model.state == 1) {
                RouteNavigator.openCompanyDetail(data.searchId, data.lid)
            }
        }
    }
}
