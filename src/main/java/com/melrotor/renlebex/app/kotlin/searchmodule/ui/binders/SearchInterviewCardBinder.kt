/*
 * Renders the interview section of the all-results search page as a header, a "more" link and a
 * nested list. Each convert builds a fresh KZMultiItemAdapter, registers InterviewCardBinder2 for
 * type 0, attaches the adapter to the row's RecyclerView and loads the aggregate's interview cards
 * into it. The fragment manager and share callback are passed straight through to that child
 * binder.
 */
package com.melrotor.renlebex.app.kotlin.searchmodule.ui.binders

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import app.multiitem.ItemConverter
import com.chad.library.adapter.base.BaseViewHolder
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.ktx.setOnClick
import com.melrotor.renlebex.view.adapter.KZMultiItemAdapter
import salary.MultiSearchBean
import search.CurrentTab
import search.SearchStateViewModel

class SearchInterviewCardBinder(
    val host: SearchStateViewModel?,
    private val fragmentManager: FragmentManager?,
    private val shareCallback: (Long, Bitmap?) -> Unit
) : ItemConverter<MultiSearchBean> {
    override fun getItemLayoutId(): Int = R.layout.multi_search_polymer_ugc_list_item

    @SuppressLint("SetTextI18n")
    override fun convert(bean: MultiSearchBean?, holder: BaseViewHolder?, position: Int, adapter: KZMultiItemAdapter?) {
        if (null == bean || null == holder) return
        val interviewAgg = bean.interviewCardAggVO
        val datas = interviewAgg?.interviewCardVOs
        // A new adapter on each bind means a recycled row never keeps the previous item's cards,
        // at the cost of one adapter per bind.
        val adapter = KZMultiItemAdapter(arrayListOf())
        adapter.registerProvider(
            0,
            InterviewCardBinder2(host, fragmentManager, shareCallback = shareCallback)
        )
        holder.itemView.apply {
            findViewById<TextView>(R.id.tvPolymerUgcTitle).setText(R.string.search_interview_card_title)
            findViewById<TextView>(R.id.tvMoreUgc).setOnClick {
                // Tab index 2 goes to the host's searchResult value, and without a host the click
                // does nothing.
                host?.searchResult?.value = CurrentTab(2)
            }
            findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter
            // datas is null when the aggregate or its list is missing, and it is handed to
            // setNewData unchanged.
            adapter.setNewData(datas)
        }
    }

}
