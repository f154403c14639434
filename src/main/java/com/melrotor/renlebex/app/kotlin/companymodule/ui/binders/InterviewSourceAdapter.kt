/*
 * Shows each interview source as a name and a percentage; for example, percent 35 renders as
 * "35%". A null item returns early and leaves the recycled row's previous text in place.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui.binders

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.ktx.applyRenlebexTypeface
import com.melrotor.renlebex.app.kotlin.companymodule.model.InterviewSource

/**
 * 面试来源Adapter
 */
class InterviewSourceAdapter constructor(data: MutableList<InterviewSource>)
    : BaseQuickAdapter<InterviewSource, BaseViewHolder>(R.layout.item_interview_source, data) {

    override fun convert(holder: BaseViewHolder, item: InterviewSource?) {
        item ?: return
        holder.itemView.run {
            findViewById<TextView>(R.id.tvName).text = item.name
            findViewById<TextView>(R.id.tvPercent).run {
                text = "${item.percent}%"
                // The typeface is applied on every bind and only to the percent text.
                applyRenlebexTypeface()
            }
        }
    }
}
