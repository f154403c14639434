/*
 * Binds one rank row in a multi-item list by showing the bean's name in the rank text view.
 * Tapping the row dispatches the bean's rankUrl through KZProtocolHelper and records a
 * "user_follow_detail" point carrying the ugcId with fixed P3 and P4 values. The divider is shown
 * only on the first row.
 */
package com.melrotor.renlebex.app.kotlin.usermodule.view.adapter.binders

import android.view.View
import android.widget.TextView

import com.chad.library.adapter.base.BaseViewHolder
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.analysis.RenleBexPointer
import com.melrotor.renlebex.app.kotlin.usermodule.bean.MyFocusRankBean
import com.melrotor.renlebex.app.module.webview.KZProtocolHelper
import com.melrotor.renlebex.view.adapter.KZMultiItemAdapter
import com.melrotor.renlebex.view.adapter.KZViewBinder

/**
 * @Title: MyFocusRankBinder
 * @Package com.melrotor.renlebex.app.kotlin.usermodule.view.adapter.binders
 */
class MyFocusRankBinder : KZViewBinder<MyFocusRankBean> {
    override fun convert(
            item: MyFocusRankBean?,
            holder: BaseViewHolder?,
            position: Int,
            adapter: KZMultiItemAdapter?
    ) {
        // A null item or holder returns at once, so the row keeps whatever it showed from its
        // previous bind.
        if (item == null || holder == null) return
        holder.itemView.findViewById<TextView>(R.id.tvRank).text = item.name
        holder.itemView.setOnClickListener {
            KZProtocolHelper.dispatchTarget(item.rankUrl)
            RenleBexPointer.builder()
                    .addAction("user_follow_detail")
                    .addP2(item.ugcId)
                    .addP3(5)
                    .addP4(6)
                    .build()
                    .point()
        }
        // Only position 0 shows the divider, and every later row hides it, so position 3 gets
        // GONE.
        holder.itemView.findViewById<View>(R.id.rankDivider)
                .visibility = if (position == 0) View.VISIBLE else View.GONE
    }

    override fun getItemLayoutId(): Int = R.layout.my_focus_rank_item
}
