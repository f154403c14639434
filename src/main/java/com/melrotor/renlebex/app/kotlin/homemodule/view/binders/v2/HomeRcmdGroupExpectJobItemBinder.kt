/*
 * Renders the recommendation-feed card that asks the user to fill in expected job conditions, and
 * logs the card's exposure and clicks. convert fills the title, content and button text from
 * userExpectJobCardVO. It then attaches the button's action through clickWithTriggerLogin, which
 * opens the conditions screen and logs a click. onExpose sends the exposure event once per bean,
 * using its itemShowed flag.
 */
package com.melrotor.renlebex.app.kotlin.homemodule.view.binders.v2

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseViewHolder
import com.coorchice.library.SuperTextView
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.analysis.RenleBexPointer
import com.melrotor.renlebex.app.kotlin.common.ktx.clickWithTriggerLogin
import com.melrotor.renlebex.app.kotlin.common.ktx.textDefaultValue
import com.melrotor.renlebex.app.kotlin.common.router.KzRouter
import com.melrotor.renlebex.app.kotlin.homemodule.bean.HomeRecommendRootBean
import com.melrotor.renlebex.view.adapter.KZMultiItemAdapter
import com.melrotor.renlebex.view.adapter.KZViewBinder

/**
 * 【首页推荐】期望工作条件
 */
class HomeRcmdGroupExpectJobItemBinder:KZViewBinder<HomeRecommendRootBean>{
    override fun getItemLayoutId(): Int {
        return R.layout.item_home_rcmd_group_expect_job
    }

    override fun convert(item: HomeRecommendRootBean?, holder: BaseViewHolder?, position: Int, adapter: KZMultiItemAdapter?) {
        // Nothing is bound unless both the holder and the card are present, so a missing card
        // leaves the recycled view unchanged.
        holder?.itemView?.let { itemView ->
            item?.userExpectJobCardVO?.let {expectJobCard->
                itemView.findViewById<TextView>(R.id.tvTitle).textDefaultValue(expectJobCard.titleContent)
                itemView.findViewById<TextView>(R.id.tvContent).textDefaultValue(expectJobCard.content)
                itemView.findViewById<SuperTextView>(R.id.stvToPerfect).textDefaultValue(expectJobCard.btnContent)
                // clickWithTriggerLogin receives a prompt text and false, and the routing and
                // click event run inside its callback.
                itemView.findViewById<SuperTextView>(R.id.stvToPerfect)
                    .clickWithTriggerLogin("登录后完善",false) {
                    KzRouter.intentHopeObtainWorkCondition()
                        RenleBexPointer.builder().addAction("f1_rec_card_click")
                            .addP1("position_card")
                            .addP2( item.userExpectJobCardVO?.content
                            )
                            .addP5(position)
                            .build()
                            .point()
                }
            }
        }
    }


    override fun onExpose(item: HomeRecommendRootBean, itemView: View?, position: Int, adapter: KZMultiItemAdapter?) {
        // Unlike convert, this does not check userExpectJobCardVO, so the event is still sent with
        // a null P2 when the card is absent. itemShowed is set first, so later exposures of the
        // same bean are skipped.
        if (!item.itemShowed) {
            item.itemShowed = true
            RenleBexPointer.builder().addAction("f1_rec_card_expose")
                .addP1("position_card")
                .addP2(item.userExpectJobCardVO?.content)
                .addP5(position)
                .build()
                .point()
        }
    }
}
