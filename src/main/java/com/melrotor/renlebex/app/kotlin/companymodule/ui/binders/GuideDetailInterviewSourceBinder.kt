/*
 * Fills one row with the interview sources from an InterviewGuideItemBean by placing a nested
 * horizontal-style RecyclerView inside it. Each bind builds a fresh InterviewSourceAdapter over
 * the item's source list and attaches it to that inner RecyclerView, and the spacing decoration is
 * added to it only once.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui.binders

import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseViewHolder
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.dp2px
import com.melrotor.renlebex.app.kotlin.companymodule.model.InterviewGuideItemBean
import com.melrotor.renlebex.app.module.adapter.decoration.CommonDecoration
import com.melrotor.renlebex.utils.view.visible
import com.melrotor.renlebex.view.adapter.KZMultiItemAdapter
import com.melrotor.renlebex.view.adapter.KZViewBinder

class GuideDetailInterviewSourceBinder: KZViewBinder<InterviewGuideItemBean> {


    override fun convert(
        item: InterviewGuideItemBean?,
        holder: BaseViewHolder?,
        position: Int,
        adapter: KZMultiItemAdapter?
    ) {
        item?.let {
            holder?.let {
                // A null source list is treated as empty, so the adapter always gets a non-null
                // list.
                val sourceList = item.interviewSourceList ?: arrayListOf()
                val sourceAdapter = InterviewSourceAdapter(sourceList)
                holder.itemView.findViewById<RecyclerView>(R.id.rvInterviewSource).apply {
                    visible(sourceList.isNotEmpty())
                    // Row views are recycled, so this check stops each rebind from stacking
                    // another decoration and adding another 8dp of spacing.
                    if (itemDecorationCount < 1){
                        addItemDecoration(CommonDecoration(0, 0, 8.dp2px(), 0))
                    }
                    this.adapter = sourceAdapter
                }

            }
        }
    }

    override fun getItemLayoutId(): Int {
        return R.layout.item_guide_interview_source
    }
}
