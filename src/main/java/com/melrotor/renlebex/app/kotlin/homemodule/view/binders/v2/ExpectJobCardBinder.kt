/*
 * Binds the home feed card that asks the user to complete their expected job, filling the title,
 * body and button text from the root bean's userExpectJobCardVO. Tapping the button opens the
 * login page and logs an f1_rec_card_click event. onExpose logs an expose event once per bean by
 * flipping its itemShowed flag, so rebinding or scrolling back to the card does not log it again.
 */
package com.melrotor.renlebex.app.kotlin.homemodule.view.binders.v2

import analytics.ActiveLogRequest
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseViewHolder
import com.coorchice.library.SuperTextView
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.ktx.setClickAction
import com.melrotor.renlebex.app.kotlin.common.ktx.setTextOrEmpty
import com.melrotor.renlebex.app.kotlin.common.router.KzRouter
import com.melrotor.renlebex.view.adapter.KZMultiItemAdapter
import app.multiitem.ItemConverter
import home.recommend.HomeRecommendRootBean

class ExpectJobCardBinder : ItemConverter<HomeRecommendRootBean> {

    override fun convert(item: HomeRecommendRootBean?, holder: BaseViewHolder?, position: Int, adapter: KZMultiItemAdapter?) {
        if (holder == null) return
        val itemView = holder.itemView ?: return
        // If the holder, its view, the item or the card payload is missing, the row is left as it
        // was, with no text set and no click handler attached.
        if (item == null) return
        val data: app.model.HomeUserExpectJobCardBean = item.userExpectJobCardVO ?: return
        itemView.findViewById<TextView>(R.id.tvTitle)
            .setTextOrEmpty(data.titleContent)
        itemView.findViewById<TextView>(R.id.tvContent)
            .setTextOrEmpty(data.content)
        itemView.findViewById<SuperTextView>(R.id.stvToPerfect)
            .setTextOrEmpty(data.btnContent)
        itemView.findViewById<SuperTextView>(R.id.stvToPerfect)
            .setClickAction("登录后完善", false) {
                KzRouter.openLoginPage()
                // The event reads content through the item again at click time, and it records the
                // adapter position captured when this bind ran.
                ActiveLogRequest.builder().setAction("f1_rec_card_click")
                    .setParam1("position_card")
                    .setParam2(item.userExpectJobCardVO?.content)
                    .setParam5(position)
                    .build().send()
            }
    }

    override fun onExpose(item: HomeRecommendRootBean, view: View?, position: Int, adapter: KZMultiItemAdapter?) {
        if (!item.itemShowed) {
            item.itemShowed = true
            //埋点
            ActiveLogRequest.builder().setAction("f1_rec_card_expose")
                .setParam1("position_card")
                .setParam2(item.userExpectJobCardVO?.content)
                .setParam5(position).build().send()
        }
    }

    override fun getItemLayoutId(): Int {
        return R.layout.item_home_expect_job_card_new
    }
}
