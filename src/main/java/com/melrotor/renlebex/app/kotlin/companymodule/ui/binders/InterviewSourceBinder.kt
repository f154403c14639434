/*
 * Binds the interview-source section of a guide page. It shows the item's source list in a nested
 * RecyclerView, or hides that view when the list is empty.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui.binders

import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseViewHolder
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.DimenUtils
import app.ui.extensions.setVisibleOrGone
import app.model.InterviewGuideItem
import app.multiitem.ItemConverter
import com.melrotor.renlebex.view.adapter.KZMultiItemAdapter
import decoration.SpaceItemDecoration

class InterviewSourceBinder : ItemConverter<InterviewGuideItem> {

    override fun getItemLayoutId(): Int = R.layout.item_guide_interview_source

    override fun convert(
        item: InterviewGuideItem?,
        holder: BaseViewHolder?,
        position: Int,
        adapter: KZMultiItemAdapter?
    ) {
        if (item != null && holder != null) {
            // A null list is treated as empty, which hides the RecyclerView and gives the adapter
            // no rows.
            val interviewSourceList = item.interviewSourceList ?: arrayListOf()

            // A fresh adapter is built on every bind, so the nested list always reflects the
            // current item.
            val interviewSourceAdapter = InterviewSourceAdapter(interviewSourceList)

            holder.itemView.apply {
                val interviewRv = findViewById<RecyclerView>(R.id.rvInterviewSource)
                //不为空显示recyclerview
                interviewRv.setVisibleOrGone(interviewSourceList.isNotEmpty())
                //间距
                if (interviewRv.itemDecorationCount < 1) {
                    interviewRv.addItemDecoration(SpaceItemDecoration(0, 0, DimenUtils.dp2px(8), 0))
                }

                interviewRv.adapter = interviewSourceAdapter
            }
        }
    }
}
