/*
 * Renders a card of related interviews in a nested RecyclerView. Each convert builds a fresh inner
 * adapter with one item type, handled by MultiPolymerInterviewInnerBinder. That binder receives
 * this binder's search model, fragment manager and share callback. convert then sets the title,
 * makes the "more" link switch the shared currentTab to CurrentTab(3), attaches the adapter and
 * loads the interview list.
 */
package com.melrotor.renlebex.app.kotlin.searchmodule.ui.binders

import android.graphics.Bitmap
import android.widget.TextView

import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseViewHolder
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.ktx.clickWithTrigger
import com.melrotor.renlebex.app.kotlin.searchmodule.beans.MultiSearchBeanV3
import com.melrotor.renlebex.app.kotlin.searchmodule.viewmodel.CurrentTab
import com.melrotor.renlebex.app.kotlin.searchmodule.viewmodel.SearchModelV4
import com.melrotor.renlebex.view.adapter.KZMultiItemAdapter
import com.melrotor.renlebex.view.adapter.KZViewBinder

/**
 * shareCallback is only passed on to the inner binder, which calls it with an interview id and a
 * bitmap.
 */
class MultiPolymerInterviewBinders(
    var searchModel: SearchModelV4?,
    var fragmentManager: FragmentManager? = null,
    val shareCallback: (interviewId: Long, bitmap: Bitmap) -> Unit
) : KZViewBinder<MultiSearchBeanV3> {

    override fun convert(
        t: MultiSearchBeanV3?, holder: BaseViewHolder?, position: Int, adapter: KZMultiItemAdapter?
    ) {
        if (t == null || holder == null) return
        val interviewList = t.interviewCardAggVO?.interviewCardVOs

        // A new adapter is built on every bind, and every item is registered as type 0.
        val innerAdapter = KZMultiItemAdapter<Any?>(ArrayList()).apply {
            addItemType(0, MultiPolymerInterviewInnerBinder(searchModel, fragmentManager, shareCallback = shareCallback))
        }
        holder.itemView.findViewById<TextView>(R.id.tvPolymerUgcTitle).setText(R.string.relative_interview)
        holder.itemView.findViewById<TextView>(R.id.tvMoreUgc).clickWithTrigger {
            //点击热点：面试Tab的更多面试
            searchModel?.currentTab?.value = CurrentTab(3)
        }
        holder.itemView.findViewById<RecyclerView>(R.id.recyclerView).run {
            this.adapter = innerAdapter
        }
        // Data is set after the adapter is attached; a null interview list is passed through as
        // is.
        innerAdapter.setNewData(interviewList)
    }

    override fun getItemLayoutId(): Int = R.layout.multi_search_polymer_ugc_list_item

}
