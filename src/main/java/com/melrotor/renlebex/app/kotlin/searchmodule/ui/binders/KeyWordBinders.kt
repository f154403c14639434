/*
 * Binds one autocomplete suggestion row in search, showing the keyword (with highlight tags turned
 * into styled text), an icon, and optional profile labels. A click logs a suggestion event and
 * then acts by jumpType: it may refill the search input, switch tab, or open a company page. After
 * that it always passes the suggestion value to clickCallback. onExpose logs a view event at most
 * once per bean. searchModel provides the current keyword, previous tab index and live input for
 * every event, and it receives the input and tab change events.
 */
package com.melrotor.renlebex.app.kotlin.searchmodule.ui.binders

import android.text.Html
import android.view.View
import com.chad.library.adapter.base.BaseViewHolder
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.analysis.RenleBexPointer
import com.melrotor.renlebex.app.kotlin.common.ktx.setResource
import com.melrotor.renlebex.app.kotlin.common.ktx.setUrlAsRound
import com.melrotor.renlebex.app.kotlin.common.ktx.textAndInVisible
import com.melrotor.renlebex.app.kotlin.common.router.KzRouter
import com.melrotor.renlebex.app.kotlin.searchmodule.beans.AutoCompletedBean
import com.melrotor.renlebex.app.kotlin.searchmodule.viewmodel.SearchModelV4
import com.melrotor.renlebex.utils.view.gone
import com.melrotor.renlebex.utils.view.inVisible
import com.melrotor.renlebex.view.adapter.KZMultiItemAdapter
import com.melrotor.renlebex.view.adapter.KZViewBinder
import kotlinx.android.synthetic.main.search_keyword_associate_item.view.*

class KeyWordBinders(val searchModel: SearchModelV4, var clickCallback: (String) -> Unit) :
    KZViewBinder<AutoCompletedBean> {
    override fun convert(
        item: AutoCompletedBean?,
        helper: BaseViewHolder?,
        position: Int,
        adapter: KZMultiItemAdapter?,
    ) {
        helper?.itemView?.run {
            if (item == null) return
            // Only the first highlight is used. Its em tags are swapped for the app's start and
            // end label strings before Html.fromHtml parses them. When highlights are null or
            // empty, the plain value is shown instead.
            if (!item.highlights.isNullOrEmpty()) {
                item.highlights?.first()?.let { highlight ->
                    tvKeyword.text = Html.fromHtml(
                        highlight.replace("\\<em\\>".toRegex(), context.resources.getString(R.string.html_start_label))
                            .replace("\\<\\/em\\>".toRegex(), context.resources.getString(R.string.html_end_label)))
                }
            } else {
                tvKeyword.text = item.value
            }
            // Without a logo, type 0 gets the keyword icon and every other type gets the company
            // icon. With a logo, the image loads with rounded corners of radius 4.
            if (item.logo.isNullOrBlank()) {
                ivKeyWordType.setResource(if (item.type == 0) R.mipmap.ic_search_keyword else R.mipmap.ic_search_company_1)
            } else {
                ivKeyWordType.setUrlAsRound(item.logo, 4)
            }
            vKeyWordType.inVisible(item.profileLabel.isNullOrEmpty().not())
            // Labels are joined with "·", so ["A","B"] shows "A·B", and the view is gone when
            // there are no labels.
            if (item.profileLabel.isNullOrEmpty()) tvKeyDesc.gone() else tvKeyDesc.textAndInVisible(item.profileLabel?.joinToString(separator = "·"))
            setOnClickListener {
                // p6 is 1 for type 1 and 2 for every other type, so type 0 logs 2.
                RenleBexPointer.builder().addAction("search_suggestion").addP1(item.searchId).addP2(item.value)
                    .addP3(position)
                    .addP4(searchModel.preTabIndex).addP5(searchModel.keyWord)
                    .addP6(if (item.type == 1) item.type else 2).build().point()
                // jumpType 0 only refills the input, 1 opens the company page by searchId and
                // encSearchId, and 2 switches to tab 1 before refilling. Any other value does
                // nothing here beyond the logging and the callback.
                when (item.jumpType) {
                    0 -> {
                        RenleBexPointer.builder().addAction("search_associate").addP1(1).addP2(item.value)
                            .addP3(searchModel.keyWord).build().point()
                        // A null value is sent as an empty string.
                        searchModel.sendChangeInputEvent(item.value ?: "", false)
                    }

                    1 -> KzRouter.intentCompanyActivity(item.searchId, encCompanyId = item.encSearchId)
                    2 -> {
                        RenleBexPointer.builder().addAction("search_associate").addP1(1).addP2(item.value)
                            .addP3(searchModel.keyWord).build().point()
                        searchModel.sendChangeTabEvent(1)
                        searchModel.sendChangeInputEvent(item.value ?: "", false)
                    }
                }
                // The callback runs after the jumpType branch for every jumpType, including values
                // with no branch.
                clickCallback.invoke(item.value ?: "")
            }
        }
    }


    // mHasBrowse is set before logging, so rebinds do not repeat the event. p4 is 2 for type 8 and
    // 1 otherwise, and p5 takes the live searchInput value rather than keyWord.
    override fun onExpose(item: AutoCompletedBean?, itemView: View, position: Int, adapter: KZMultiItemAdapter?) {
        if (item == null || item.mHasBrowse) return
        item.mHasBrowse = true
        RenleBexPointer.builder().addAction("search-supply-expose").addP1(item.searchId).addP2(item.value)
            .addP3(position)
            .addP4(if (item.type == 8) 2 else 1)
            .addP5(searchModel.searchInput.value)
            .addP6(item.requestId).build().point()

    }

    override fun getItemLayoutId(): Int {
        return R.layout.search_keyword_associate_item
    }
}
