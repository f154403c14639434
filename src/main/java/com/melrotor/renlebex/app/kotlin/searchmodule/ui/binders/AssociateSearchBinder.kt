/*
 * Binds the related-search card, which shows the bean's related keywords in a grid. On bind it
 * sets the grid adapter, sends a one-time exposure log guarded by the bean's mHasBrowse flag, and
 * attaches an item click listener. A tap sends two logs and then passes the tapped keyword to the
 * shared SearchStateViewModel, which also provides the query used in every log.
 */
package com.melrotor.renlebex.app.kotlin.searchmodule.ui.binders

import com.chad.library.adapter.base.BaseViewHolder
import analytics.ActiveLogRequest
import com.melrotor.renlebex.app.R
import app.multiitem.ItemConverter
import salary.MultiSearchBean
import search.SearchStateViewModel
import com.melrotor.renlebex.view.adapter.KZMultiItemAdapter
import com.melrotor.renlebex.view.scroll.CGridView

class AssociateSearchBinder(private var viewModel: SearchStateViewModel?) :
    ItemConverter<MultiSearchBean> {

    override fun getItemLayoutId(): Int {
        return R.layout.item_associate_search_model
    }

    override fun convert(
        bean: MultiSearchBean?,
        holder: BaseViewHolder?,
        i: Int,
        mAdapter: KZMultiItemAdapter?
    ) {
        if (bean == null || holder == null) {
            return
        }


        // A null relativeReplys list becomes a new empty list, so the grid always gets an adapter.
        holder.itemView.findViewById<CGridView>(R.id.cgRelativeSearch)
            .adapter = StringListAdapter(bean.relativeReplys ?: arrayListOf())

        // The flag lives on the bean, not the view, so rebinding the same bean while scrolling
        // does not log the exposure again; a new bean instance starts unflagged.
        if (bean.mHasBrowse.not()) {
            ActiveLogRequest.builder()
                .setAction("search_result_all_tab_expose_content")
                .setParam1(viewModel?.query)
                .setParam2("associate_search")
                .setParam3(bean.relativeReplys?.joinToString(","))
                .setParam4(i)
                .build()
                .send()
            // This is set only after the log is sent, so a send that throws leaves the bean
            // unflagged.
            bean.mHasBrowse = true
        }

        // The listener is replaced on every bind, so it always refers to the bean bound most
        // recently.
        holder.itemView.findViewById<CGridView>(R.id.cgRelativeSearch)
            .setOnItemClickListener { parent, view, position, id ->
                // an empty list only lets positions inside its size through
                if (!bean.relativeReplys.isNullOrEmpty() || position < (bean.relativeReplys?.size
                        ?: 0)
                ) {
                    val selectKey = bean.relativeReplys?.get(position)
                    ActiveLogRequest.builder().setAction("search_associate").setParam1(4)
                        .setParam2(selectKey)
                        .setParam3(viewModel?.query)
                        .build().send()
                    val keyword = bean.relativeReplys?.get(position)
                    ActiveLogRequest.builder()
                        .setAction("search_result_all_tab_click_content")
                        .setParam1(viewModel?.query)
                        .setParam2("associate_search")
                        .setParam3(keyword)
                        .setParam4(position)
                        .build()
                        .send()
                    // The keyword goes to the view model only after both click logs have been
                    // built and sent.
                    viewModel?.postKeyword(keyword, locateToSearch = false)
                }
            }
    }
}
