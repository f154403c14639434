/*
 * Binds a recommended-company row in a multi-type list from a RecommendCompanyVO, filling logo,
 * name, description and interview count, and on tap logs an analytics point and opens that
 * company's page. The constructor's companyId goes only to the tracking call, while navigation
 * uses the item's own companyId.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui.binders

import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.chad.library.adapter.base.BaseViewHolder
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.ktx.setUrlAsRound
import com.melrotor.renlebex.app.kotlin.common.router.KzRouter
import com.melrotor.renlebex.app.network.result.RecommendCompanyVO
import com.melrotor.renlebex.app.network.utils.PointPrinter
import com.melrotor.renlebex.view.adapter.KZMultiItemAdapter
import com.melrotor.renlebex.view.adapter.KZViewBinder

class CompanyUgcInterviewRecBinder(val companyId: Long = 0) : KZViewBinder<RecommendCompanyVO> {

    override fun convert(
        item: RecommendCompanyVO?,
        holder: BaseViewHolder?,
        position: Int,
        adapter: KZMultiItemAdapter
    ) {
        // A null item or holder skips the whole bind, so the view keeps whatever it showed last.
        if (item == null || holder == null) return

        val logo = holder.itemView.findViewById<ImageView>(R.id.ivHeader)
        logo.setUrlAsRound(item.logo, 5)

        val companyDesc = holder.itemView.findViewById<TextView>(R.id.tvCompanyDesc)
        companyDesc.text = item.desc

        holder.itemView.findViewById<TextView>(R.id.tvCompany).text = item.name

        val tvRemarkNum = holder.itemView.findViewById<TextView>(R.id.tvRemarkNum)
        // A zero count gives an empty label rather than a zero; 12 becomes "12" followed by the
        // fixed suffix, and other values are shown as they are.
        tvRemarkNum.text = if (item.interviewCount == 0) {
            ""
        } else {
            item.interviewCount.toString() + " 条面经"
        }

        val llParent: ConstraintLayout =
            holder.itemView.findViewById(R.id.llParent)
        // The listener is replaced on every bind, so a recycled row always opens the company of
        // the item now bound to it.
        llParent.setOnClickListener {
            PointPrinter.pointPoint(57, companyId, null, 3)
            KzRouter.intentCompanyActivity(item.companyId, "", null, "", 104, 0)
        }
    }

    override fun getItemLayoutId(): Int = R.layout.remark_recommend_item
}
