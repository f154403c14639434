/*
 * Binds a home-recommendation row that shows a company header above an interview-guide card, and
 * reports clicks and the first exposure through RenleBexPointer. convert fills the views from the
 * bean's userPositionGuideVO and wires two click paths. Both paths log the same action, P1 and
 * guide id, and differ only in P4. onExpose relies on the bean's itemShowed flag, so the expose
 * event is sent once per bean instance however often the row scrolls back into view.
 */
package com.melrotor.renlebex.app.kotlin.homemodule.view.binders.v2

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseViewHolder
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.analysis.RenleBexPointer
import com.melrotor.renlebex.app.kotlin.common.ktx.clickWithTrigger
import com.melrotor.renlebex.app.kotlin.common.router.KzRouter
import com.melrotor.renlebex.app.kotlin.common.view.CompanyInfoItemView
import com.melrotor.renlebex.app.kotlin.homemodule.bean.HomeRecommendRootBean
import com.melrotor.renlebex.view.adapter.KZMultiItemAdapter
import com.melrotor.renlebex.view.adapter.KZViewBinder

class HomeRcmdGroupPositionRelateItemBinder : KZViewBinder<HomeRecommendRootBean> {


    override fun getItemLayoutId(): Int = R.layout.item_home_rcmd_position_relate_guide

    override fun convert(
        item: HomeRecommendRootBean?,
        holder: BaseViewHolder,
        position: Int,
        adapter: KZMultiItemAdapter?
    ) {
        // When the bean has no userPositionGuideVO, convert sets no text and attaches no
        // listeners.
        item?.userPositionGuideVO?.let { userPositionGuide ->
            val civTop = holder.itemView.findViewById<CompanyInfoItemView>(R.id.civTop)

            // The lambda passed as core to the company header logs a card click tagged
            // company_detail. That separates header clicks from clicks on the guide body below.
            civTop.setCompanyInfo(userPositionGuide.companyInfo, core = {
                RenleBexPointer.builder().addAction("f1_rec_card_click")
                    .addP1("interview_position_card").addP2(userPositionGuide.cardVO?.encGuideId)
                    .addP4("company_detail").addP5(position).build().point()
            })

            val icGuide = holder.itemView.findViewById<View>(R.id.icGuide)
            // The job title and update time are put into string templates, so each nullable field
            // is formatted with its surrounding label text.
            icGuide.findViewById<TextView>(R.id.tvJobTitleGuide).text = "# ${userPositionGuide?.cardVO?.jobTitle} 的面试指南"
            icGuide.findViewById<TextView>(R.id.tvDesc).text = userPositionGuide?.cardVO?.lableStr
            icGuide.findViewById<TextView>(R.id.tvUpdateTime).text = "更新时间 ${userPositionGuide?.cardVO?.updateTimeStr}"
            icGuide.clickWithTrigger {
                // Opens the guide detail for encGuideId. A company id that is missing anywhere
                // along the chain is passed as 0L.
                KzRouter.intentInterviewGuideDetail(
                    userPositionGuide?.cardVO?.encGuideId,
                    userPositionGuide?.companyInfo?.companyId ?: 0L
                )
                // Logged after navigation is requested. P5 carries the position that was captured
                // when this row was bound, not the position at click time.
                RenleBexPointer.builder().addAction("f1_rec_card_click")
                    .addP1("interview_position_card").addP2(userPositionGuide?.cardVO?.encGuideId)
                    .addP4("card_detail").addP5(position).build().point()
            }
        }
    }

    override fun onExpose(item: HomeRecommendRootBean?, itemView: View?, position: Int, adapter: KZMultiItemAdapter?) {
        if (item == null) {
            return
        }
        val userPositionGuide = item?.userPositionGuideVO ?: return
        // itemShowed is set before the event is logged, so any later call for the same bean
        // returns without logging. A bean that has no userPositionGuideVO is never marked.
        if (!item.itemShowed) {
            item.itemShowed = true
            RenleBexPointer.builder().addAction("f1_rec_card_expose")
                .addP1("interview_position_card").addP2(userPositionGuide?.cardVO?.encGuideId)
                .addP5(position).build().point()
        }
    }

}
