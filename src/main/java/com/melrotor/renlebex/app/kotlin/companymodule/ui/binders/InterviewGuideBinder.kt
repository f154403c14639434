/*
 * Binds a CompanyUgcInterviewGuide into a standalone item_company_ugc_interview_guide row. The row
 * holds a title built from jobTitle, the lableStr description, an update-time line and a
 * more-guides view shown only when showMoreGuide is set. Tapping anywhere on the row opens the
 * guide detail for encGuideId and this companyId through KzRouter, then logs an
 * interview-guide-click event with type 2.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui.binders

import analytics.ActiveLogRequest
import android.text.TextUtils
import android.widget.TextView
import com.chad.library.adapter.base.BaseViewHolder
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.ktx.setOnSafeClick
import com.melrotor.renlebex.app.kotlin.common.router.KzRouter
import com.melrotor.renlebex.view.adapter.KZMultiItemAdapter
import app.ui.extensions.setVisibleOrGone
import app.model.CompanyUgcInterviewGuide
import app.multiitem.ItemConverter

class InterviewGuideBinder(
    private val companyName: String,
    val companyId: Long
) : ItemConverter<CompanyUgcInterviewGuide>
{
    override fun getItemLayoutId(): Int =
            R.layout.item_company_ugc_interview_guide

    override fun convert(
        bean: CompanyUgcInterviewGuide?,
        holder: BaseViewHolder?,
        position: Int,
        adapter: KZMultiItemAdapter?
    ) {
        // A null holder or bean returns early. The lookups below use no safe call, so each id must
        // exist in the layout.
        holder ?: return
        val nBean = bean
        nBean ?: return
        with(holder.itemView) {
            // Example: a jobTitle of "Engineer" gives "#Engineer" followed by the fixed suffix. A
            // null or empty jobTitle, like an empty updateTimeStr on the line after next, leaves
            // its view with an empty string rather than a bare prefix.
            findViewById<TextView>(R.id.tvTitle).text = if (nBean.jobTitle.isNullOrEmpty()) "" else "#${nBean.jobTitle} 的面试指南"
            findViewById<TextView>(R.id.tvDesc).text = nBean.lableStr
            findViewById<TextView>(R.id.tvUpdateDate).text = if (TextUtils.isEmpty(nBean.updateTimeStr) ) "" else "更新时间 ${nBean.updateTimeStr}"
            findViewById<TextView>(R.id.tvMoreGuide).apply {
                setVisibleOrGone(nBean.showMoreGuide)
            }

            this.setOnSafeClick {
                KzRouter.openInterviewGuideDetail(nBean.encGuideId, companyId)
                ActiveLogRequest.builder()
                    .event("interview-guide-click")
                    .companyId(companyId)
                    .guideId(nBean.encGuideId)
                    .type(2)
                    .build()
                    .send()
            }
        }
    }
}
