/*
 * Renders a job-title guide card at the top of a company's interview list from a ListWrapBean
 * whose data must be a CompanyUgcInterviewGuideBean. convert fills title, description and update
 * time and sets a click that opens the guide detail and logs a click event. onExpose logs an
 * exposure event once per wrapper, tracked by its mHasBrowse flag. Both events carry the
 * constructor's companyId as p1 and the guide's encGuideId as p2, and companyName is not read
 * here.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui.binders

import android.view.View
import android.widget.TextView

import com.chad.library.adapter.base.BaseViewHolder
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.analysis.RenleBexPointer
import com.melrotor.renlebex.app.kotlin.common.ktx.clickWithTrigger
import com.melrotor.renlebex.app.kotlin.common.router.KzRouter
import com.melrotor.renlebex.app.kotlin.companymodule.model.CompanyUgcInterviewGuideBean
import com.melrotor.renlebex.app.kotlin.companymodule.model.ListWrapBean
import com.melrotor.renlebex.view.adapter.KZMultiItemAdapter
import com.melrotor.renlebex.view.adapter.KZViewBinder

class CompanyUgcInterviewTopGuideBinder(
    var companyName: String = "",
    var companyId: Long = 0L
) : KZViewBinder<ListWrapBean> {

    override fun convert(item: ListWrapBean, holder: BaseViewHolder?, position: Int, adapter: KZMultiItemAdapter) {
        // The safe cast yields null for a wrapper holding any other data type, and the whole bind
        // is then skipped.
        val data = item.data as? CompanyUgcInterviewGuideBean
        if (holder != null && data != null) {
            // A null or empty jobTitle clears the title instead of showing a hashtag with no text.
            holder.itemView.findViewById<TextView>(R.id.tvJobTitle).text =
                if (data.jobTitle.isNullOrEmpty()) "" else "#${data.jobTitle} 的面试指南"
            holder.itemView.findViewById<TextView>(R.id.tvDesc).text =
                data.lableStr
            holder.itemView.findViewById<TextView>(R.id.tvUpdateTime).text =
                "更新时间 ${data.updateTimeStr}"

            // Navigation runs before the analytics point is sent, both inside the clickWithTrigger
            // handler.
            holder.itemView.clickWithTrigger {
                KzRouter.intentInterviewGuideDetail(data.encGuideId, companyId)
                RenleBexPointer.builder()
                    .addAction("interview-guide-filter-click")
                    .addP1(companyId)
                    .addP2(data.encGuideId)
                    .build()
                    .point()
            }
        }
    }

    override fun onExpose(item: ListWrapBean?, itemView: View?, position: Int, adapter: KZMultiItemAdapter) {
        if (null != item && !item.mHasBrowse) {
            // A wrapper of another data type returns here without setting mHasBrowse, so it is
            // checked again on each exposure.
            val data = item.data as? CompanyUgcInterviewGuideBean ?: return
            RenleBexPointer.builder()
                .addAction("interview-guide-filter-expose")
                .addP1(companyId)
                .addP2(data.encGuideId)
                .build()
                .point()
            // The flag lives on the wrapper, so scrolling the same item back into view logs
            // nothing, while a newly built wrapper for the same guide logs again.
            item.mHasBrowse = true
        }
    }

    override fun getItemLayoutId(): Int = R.layout.item_company_ugc_interview_top_guide
}
