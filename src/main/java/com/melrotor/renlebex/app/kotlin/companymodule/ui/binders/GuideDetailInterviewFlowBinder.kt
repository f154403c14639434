/*
 * Binds an interview guide item by feeding its stream list to a MultiCircleProgressView, and hides
 * that view when the list is empty.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui.binders

import com.chad.library.adapter.base.BaseViewHolder
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.view.MultiCircleProgressView
import com.melrotor.renlebex.app.kotlin.companymodule.model.InterviewGuideItemBean
import com.melrotor.renlebex.utils.collection.LList
import com.melrotor.renlebex.utils.view.visible
import com.melrotor.renlebex.view.adapter.KZMultiItemAdapter
import com.melrotor.renlebex.view.adapter.KZViewBinder

class GuideDetailInterviewFlowBinder : KZViewBinder<InterviewGuideItemBean> {
    override fun convert(item: InterviewGuideItemBean?, holder: BaseViewHolder?, position: Int, adapter: KZMultiItemAdapter?) {
        // A null item or holder leaves the row unbound.
        if (item == null) return
        if (holder == null) return
        // A null streamList is treated as empty, so the view is hidden and updated with no items
        // instead of failing.
        val streamList = item.streamList ?: arrayListOf()
        holder.itemView.findViewById<MultiCircleProgressView>(R.id.bhcInterViewFlow)?.visible(!LList.isEmpty(streamList))
        // The safe call skips this step when the layout has no view with this id.
        holder.itemView.findViewById<MultiCircleProgressView>(R.id.bhcInterViewFlow)?.updateItems(streamList, 0)
    }

    override fun getItemLayoutId(): Int {
        return R.layout.item_guide_interview_flow
    }
}
