/*
 * Binds the home feed interview-guide card from userPositionGuideVO, which has a company header
 * and a guide panel showing job title, label text and update time. Both parts log
 * f1_rec_card_click with the guide id, and param4 tells them apart as company_detail or
 * card_detail. Only the panel also opens the guide detail page. onExpose logs one expose event per
 * bean, guarded by its itemShowed flag.
 */
package com.melrotor.renlebex.app.kotlin.homemodule.view.binders.v2

import analytics.ActiveLogRequest
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseViewHolder
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.ktx.setClickListenerWithInterval
import com.melrotor.renlebex.app.kotlin.common.router.KzRouter
import com.melrotor.renlebex.app.kotlin.common.view.CompanyInfoItemView
import com.melrotor.renlebex.view.adapter.KZMultiItemAdapter
import app.multiitem.ItemConverter
import home.recommend.HomeRecommendRootBean

class PositionGuideCardBinder : ItemConverter<HomeRecommendRootBean> {

    override fun getItemLayoutId(): Int {
        return R.layout.item_home_interview_guide_new
    }

    override fun convert(item: HomeRecommendRootBean?, holder: BaseViewHolder, position: Int, adapter: KZMultiItemAdapter?) {
        // When the item or its guide payload is null, nothing is bound and no listeners are set.
        item?.userPositionGuideVO?.let {
            //面试指南
            holder.itemView.findViewById<CompanyInfoItemView>(R.id.civTop).bind(it.companyInfo, onViewClick = {
                //埋点
                ActiveLogRequest.builder().setAction("f1_rec_card_click")
                    .setParam1("interview_position_card")
                    .setParam2(it.cardVO?.encGuideId)
                    .setParam4("company_detail")
                    .setParam5(position).build().send()
            })
            val icGuide = holder.itemView.findViewById<View>(R.id.icGuide)
            // The title is wrapped as "# <jobTitle> 的面试指南", and the same concatenation puts a
            // fixed prefix before the update time below.
            icGuide.findViewById<TextView>(R.id.tvJobTitleGuide).text = "# " + it.cardVO?.jobTitle + " 的面试指南"
            icGuide.findViewById<TextView>(R.id.tvDesc).text = it.cardVO?.lableStr
            icGuide.findViewById<TextView>(R.id.tvUpdateTime).text = "更新时间 " + it.cardVO?.updateTimeStr
            // The detail page gets encGuideId and the company id, using 0 when companyInfo or its
            // companyId is null; the logged position is the one captured at bind time.
            icGuide.setClickListenerWithInterval { _ ->
                KzRouter.openInterviewGuideDetail(it.cardVO?.encGuideId, it.companyInfo?.companyId ?: 0L)
                //埋点
                ActiveLogRequest.builder().setAction("f1_rec_card_click")
                    .setParam1("interview_position_card")
                    .setParam2(it.cardVO?.encGuideId)
                    .setParam4("card_detail")
                    .setParam5(position).build().send()
            }
        }
    }

    override fun onExpose(item: HomeRecommendRootBean?, view: View?, position: Int, adapter: KZMultiItemAdapter?) {
        if (item == null)
            return
        item.userPositionGuideVO?.let {
            // The flag is set before logging, so the event goes out at most once for this bean
            // even if the card is exposed again.
            if (!item.itemShowed) {
                item.itemShowed = true
                //埋点
                ActiveLogRequest.builder().setAction("f1_rec_card_expose")
                    .setParam1("interview_position_card")
                    .setParam2(it.cardVO?.encGuideId)
                    .setParam5(position).build().send()
            }
        }
    }
}
