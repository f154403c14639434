/*
 * Fills the related-interview-guide item. It has an expectation line that opens the work-condition
 * screen, an empty-state block and two dividers driven by bean flags and companyCardInto, a
 * subscribe button, and an embedded guide row. Subscription state is read from SPUtils on every
 * bind under a key built from encCompanyId. updateNotifyStyle runs at bind time and again inside
 * the click handler, so the button's look follows the stored flag. The embedded row reuses the
 * title and date rules of the recommend binder but always hides its more-guide label.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui.binders

import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.chad.library.adapter.base.BaseViewHolder
import com.coorchice.library.SuperTextView
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.analysis.RenleBexPointer
import com.melrotor.renlebex.app.kotlin.common.dp2px
import com.melrotor.renlebex.app.kotlin.common.ktx.clickWithTrigger
import com.melrotor.renlebex.app.kotlin.common.ktx.clickWithTriggerLogin
import com.melrotor.renlebex.app.kotlin.common.ktx.textAndVisible
import com.melrotor.renlebex.app.kotlin.common.router.KzRouter
import com.melrotor.renlebex.app.kotlin.companymodule.model.CompanyUgcInterviewGuideBean
import com.melrotor.renlebex.app.utils.preferences.SPUtils
import com.melrotor.renlebex.utils.view.getColorInt
import com.melrotor.renlebex.utils.view.gone
import com.melrotor.renlebex.utils.view.visible
import com.melrotor.renlebex.view.adapter.KZMultiItemAdapter
import com.melrotor.renlebex.view.adapter.KZViewBinder

class CompanyUgcRelatedGuideItemBinder(
    var companyName: String = "",
    var companyId: Long = 0,
    val companyCardInto:Boolean = false,
) : KZViewBinder<CompanyUgcInterviewGuideBean> {
    override fun convert(
        data: CompanyUgcInterviewGuideBean?,
        helper: BaseViewHolder?,
        position: Int,
        adapter: KZMultiItemAdapter?
    ) {
        val holder = helper ?: return
        data ?: return

        holder.itemView.findViewById<TextView>(R.id.tvCityPositionYear).textAndVisible(data.expect)
        // Logs only companyId as P1; no guide id is sent for this action.
        holder.itemView.findViewById<TextView>(R.id.tvCityPositionYear).clickWithTrigger {
            KzRouter.intentHopeObtainWorkCondition()
            RenleBexPointer.builder()
                .addAction("interview-guide-job-info-click")
                .addP1(companyId)
                .build()
                .point()
        }

        // These two visibility calls use opposite conditions, so exactly one of the empty-state
        // block and the embedded guide row shows, chosen by relatedGuideListEmpty.
        holder.itemView.findViewById<ConstraintLayout>(R.id.clNoneGuideInnerCompany)
            .visible(data.relatedGuideListEmpty)

        holder.itemView.findViewById<View>(R.id.icRelateGuide)?.visible(!data.relatedGuideListEmpty)

        // Truth table for the dividers: the 10 divider needs the last related guide outside the
        // company card. The 1 divider needs an empty list inside the card. So
        // lastRelatedGuide=true with companyCardInto=true shows neither unless the list is also
        // empty.
        holder.itemView.findViewById<View>(R.id.vBottom10Divider)
            .visible(data.lastRelatedGuide && !companyCardInto)


        holder.itemView.findViewById<View>(R.id.vBottom1Divider)
            .visible(data.relatedGuideListEmpty && companyCardInto)

        // Subscription state is stored locally per company
        val userSubscribeInfoKey = "com.melrotor.renlebex.bundle_subscribed_company_guide" + data.encCompanyId
        var hasSubscribedCompanyGuideInfo =
            SPUtils.getBooleanData(userSubscribeInfoKey, false)
        updateNotifyStyle(holder.itemView.findViewById(R.id.stvCallMe), hasSubscribedCompanyGuideInfo)
        // Rows are recycled, so the else branch must clear a listener set by an earlier
        // unsubscribed bind. Without that, a subscribed row would still react to taps.
        if (!hasSubscribedCompanyGuideInfo) {
            // The handler saves true and restyles in place but does not remove itself. Further
            // taps before the next bind just save true again.
            holder.itemView.findViewById<SuperTextView?>(R.id.stvCallMe)?.clickWithTriggerLogin("登录后订阅", false) {
                SPUtils.saveBooleanData(userSubscribeInfoKey, true)
                updateNotifyStyle(holder.itemView.findViewById(R.id.stvCallMe), true)
            }
        } else {
            holder.itemView.findViewById<SuperTextView?>(R.id.stvCallMe)?.setOnClickListener(null)
        }

        // Fills the embedded guide row with the same empty-string rules as the recommend binder.
        // Each lookup is a safe call, so a layout without one of these views is skipped, not a
        // crash.
        holder.itemView.findViewById<View>(R.id.icRelateGuide)?.run {
            findViewById<TextView?>(R.id.tvTitle)?.text =
                if (data.jobTitle.isNullOrEmpty()) "" else "#${data.jobTitle} 的面试指南"
            findViewById<TextView?>(R.id.tvDesc)?.text = data.lableStr
            findViewById<TextView?>(R.id.tvUpdateDate)?.text =
                if (data.updateTimeStr.isNullOrEmpty()) "" else "更新时间 ${data.updateTimeStr}"
            findViewById<TextView?>(R.id.tvMoreGuide)?.gone()
        }
        // Logs the same action as the recommend binder, with 1 in P3 instead of 2.
        holder.itemView.findViewById<View>(R.id.icRelateGuide)?.clickWithTrigger {
            KzRouter.intentInterviewGuideDetail(data.encGuideId, companyId)
            RenleBexPointer.builder()
                .addAction("interview-guide-click")
                .addP1(companyId)
                .addP2(data.encGuideId)
                .addP3(1)
                .build()
                .point()
        }
    }

    /**
     * Subscribed gives an F4F6F9 fill, no stroke and AAAAAA text. Unsubscribed gives a white fill,
     * a 1dp stroke converted to px, and 0AB76D text.
     */
    private fun updateNotifyStyle(stvView: SuperTextView, hasSubscribe: Boolean) {
        stvView.setSolid(stvView.getColorInt(if (hasSubscribe) R.color.color_F4F6F9 else R.color.color_FFFFFF))
        stvView.setStrokeWidth(if (hasSubscribe) 0f else dp2px(1).toFloat())
        stvView.setTextColor(stvView.getColorInt(if (hasSubscribe) R.color.color_AAAAAA else R.color.color_0AB76D))
    }

    override fun getItemLayoutId(): Int {
        return R.layout.item_company_relate_interview_guide
    }
}
