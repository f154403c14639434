/*
 * Renders the related-search card as a grid of words from relativeReplys. convert installs a fresh
 * RelativeSearchAdapter, logs one exposure event per bean and wires grid taps. A tapped word is
 * logged under two action names and then passed to searchModel.sendChangeInputEvent with false, so
 * the search model decides what happens next.
 */
package com.melrotor.renlebex.app.kotlin.searchmodule.ui.binders

import com.chad.library.adapter.base.BaseViewHolder
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.analysis.RenleBexPointer
import com.melrotor.renlebex.app.kotlin.searchmodule.beans.MultiSearchBeanV3
import com.melrotor.renlebex.app.kotlin.searchmodule.viewmodel.SearchModelV4
import com.melrotor.renlebex.view.adapter.KZMultiItemAdapter
import com.melrotor.renlebex.view.adapter.KZViewBinder
import com.melrotor.renlebex.view.scroll.CGridView

class MultiRelativeSearchItemBinder(var searchModel: SearchModelV4?) :
    KZViewBinder<MultiSearchBeanV3> {
    override fun getItemLayoutId(): Int = R.layout.multi_search_realtive_item

    override fun convert(
        item: MultiSearchBeanV3?,
        holder: BaseViewHolder?,
        position: Int,
        adapter: KZMultiItemAdapter?
    ) {
        if (item == null || holder == null) return
        holder.itemView.findViewById<CGridView>(R.id.cgRelativeSearch)
            .setAdapter(RelativeSearchAdapter(item.relativeReplys ?: arrayListOf()))
        // The mHasBrowse flag lives on the bean, so rebinding the same bean while scrolling does
        // not log again, but a new bean object does.
        if (!item.mHasBrowse) {
            RenleBexPointer.builder().addAction("search_result_all_tab_expose_content")
                .addP1(searchModel?.keyWord).addP2("associate_search")
                .addP3(item.relativeReplys?.joinToString(",")).addP4(position)
                .build().point()
            item.mHasBrowse = true
        }
        holder.itemView.findViewById<CGridView>(R.id.cgRelativeSearch)
            .setOnItemClickListener { parent, view, index, id ->
                if (item.relativeReplys.isNullOrEmpty() && index >= (item.relativeReplys?.size
                        ?: 0)
                ) return@setOnItemClickListener
                // The grid index maps directly into relativeReplys.
                val relativeWord = item.relativeReplys?.get(index)
                RenleBexPointer.builder().addAction("search_associate").addP1(4)
                    .addP2(item.relativeReplys?.get(index)).addP3(searchModel?.keyWord)
                    .build().point()
                RenleBexPointer.builder().addAction("search_result_all_tab_click_content")
                    .addP1(searchModel?.keyWord).addP2("associate_search")
                    .addP3(relativeWord).addP4(index).build().point()
                // If searchModel is null, a tap only logs and nothing else changes.
                searchModel?.sendChangeInputEvent(relativeWord, false)

            }
    }
}
