/*
 * Binds one followed-rank entry into a list row showing its name. The divider is visible only at
 * position 0. A row click routes the rank's URL through PushRouter and sends an activity log.
 */
package com.melrotor.renlebex.app.kotlin.usermodule.view.adapter.binders

import analytics.ActiveLogRequest
import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import app.interview.MyFocusRankBean
import com.chad.library.adapter.base.BaseViewHolder
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.view.adapter.KZMultiItemAdapter
import app.multiitem.ItemConverter
import app.push.PushRouter

class RankItemBinder : ItemConverter<MyFocusRankBean> {

    override fun getItemLayoutId(): Int = R.layout.item_my_focus_rank

    override fun convert(
        rank: MyFocusRankBean?,
        holder: BaseViewHolder?,
        position: Int,
        adapter: KZMultiItemAdapter?,
    ) {
        // A null rank or holder leaves the row unbound.
        rank ?: return
        holder ?: return
        holder.itemView.findViewById<TextView>(R.id.tvRank).text = rank.name
        holder.itemView.setOnClickListener {
            openRankDetail(rank, it)
        }
        holder.itemView.findViewById<View>(R.id.rankDivider).isVisible = position == 0
    }

    private fun openRankDetail(rank: MyFocusRankBean, view: View) {
        PushRouter.handleScheme(rank.rankUrl)
        // The log records the click with ugcId as its item id.
        ActiveLogRequest.builder()
            .action("user_follow_detail")
            .itemId(rank.ugcId)
            .itemType(5)
            .clickType(6)
            .build().send()
    }
}
