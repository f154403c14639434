/*
 * Fills one interview-guide row from a CompanyUgcInterviewGuideBean. It sets the title, the
 * description and the update-date text, and shows or hides the more-guide label. Tapping anywhere
 * on the row opens the guide detail for encGuideId. The binder's companyId goes both to that
 * router call and to the click analytics event.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui.binders

import android.widget.TextView

import com.chad.library.adapter.base.BaseViewHolder
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.analysis.RenleBexPointer
import com.melrotor.renlebex.app.kotlin.common.ktx.clickWithTrigger
import com.melrotor.renlebex.app.kotlin.common.router.KzRouter
import com.melrotor.renlebex.app.kotlin.companymodule.model.CompanyUgcInterviewGuideBean
import com.melrotor.renlebex.utils.view.visible
import com.melrotor.renlebex.view.adapter.KZMultiItemAdapter
import com.melrotor.renlebex.view.adapter.KZViewBinder

class CompanyUgcRecommendGuideItemBinder(
    var companyName: String = "",
    var companyId: Long = 0
) : KZViewBinder<CompanyUgcInterviewGuideBean> {
    override fun convert(
        data: CompanyUgcInterviewGuideBean?,
        helper: BaseViewHolder?,
        position: Int,
        adapter: KZMultiItemAdapter?
    ) {
        // A null holder or null data returns before any view is touched, so a recycled row keeps
        // whatever the last bind put there.
        val holder = helper ?: return
        data ?: return
        // A null or empty jobTitle gives an empty title instead of a bare suffix. For example,
        // jobTitle "Java" becomes "#Java" followed by the guide suffix.
        holder.itemView.findViewById<TextView>(R.id.tvTitle).text =
            if (data.jobTitle.isNullOrEmpty()) "" else "#${data.jobTitle} 的面试指南"
        holder.itemView.findViewById<TextView>(R.id.tvDesc).text = data.lableStr
        // Same rule as the title: the date prefix is added only when updateTimeStr has text,
        // otherwise the view is cleared to "".
        holder.itemView.findViewById<TextView>(R.id.tvUpdateDate).text =
            if (data.updateTimeStr.isNullOrEmpty()) "" else "更新时间 ${data.updateTimeStr}"
        holder.itemView.findViewById<TextView>(R.id.tvMoreGuide).visible(data.showMoreGuide)

        // The handler captures this bind's data, so it navigates to the guide bound last. It then
        // logs the event with companyId as P1, encGuideId as P2 and the constant 2 as P3; the
        // related-guide binder sends 1 in P3 for the same action.
        holder.itemView.clickWithTrigger {
            KzRouter.intentInterviewGuideDetail(data.encGuideId, companyId)
            RenleBexPointer.builder()
                .addAction("interview-guide-click")
                .addP1(companyId)
                .addP2(data.encGuideId)
                .addP3(2)
                .build()
                .point()
        }
    }

    override fun getItemLayoutId(): Int {
        return R.layout.item_company_ugc_interview_guide
    }
}
