package com.melrotor.renlebex.app.kotlin.searchmodule.ui.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseViewHolder
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.analytics.ItemType
import com.melrotor.renlebex.app.analytics.Tracker
import com.melrotor.renlebex.app.common.text.SalaryFormatter
import com.melrotor.renlebex.app.kotlin.common.view.AddAttentionButton
import com.melrotor.renlebex.app.kotlin.common.view.CircleAvatarView
import com.melrotor.renlebex.app.kotlin.searchmodule.SearchItem
import com.melrotor.renlebex.app.kotlin.searchmodule.UserItem
import com.melrotor.renlebex.app.kotlin.searchmodule.viewmodel.SearchModel
import com.melrotor.renlebex.app.kotlin.usermodule.view.UserDetailActivity
import com.melrotor.renlebex.utils.collection.ListUtils

public class SearchUserAdapter(searchModel: SearchModel) : BaseSearchAdapter(searchModel) {
    init {
        // Only ItemType.GURU has a layout registered in this adapter.
        addItemType(ItemType.GURU.value, R.layout.item_recommend_user)
    }

    override fun renderItem(helper: BaseViewHolder, item: SearchItem) {
        // Items that are not UserItem are left unbound.
        if (item is UserItem) {
            mData.indexOf(item)
            helper.itemView.findViewById<CircleAvatarView>(R.id.fivHead).showAvatar(item.tiny, item.vImg)
            // A non-empty highlight list wins over the plain name, and only its first entry is
            // used.
            helper.itemView.findViewById<TextView>(R.id.tvUserName).text = if (ListUtils.isEmpty(item.highlightsName)) {
                item.name
            } else {
                SalaryFormatter.formatHighlight(item.highlightsName!![0])
            }
            helper.itemView.findViewById<TextView>(R.id.tvDesc).text = if (ListUtils.isEmpty(item.highlightsWorkDesc)) {
                item.workDesc
            } else {
                SalaryFormatter.formatHighlight(item.highlightsWorkDesc!![0])
            }
            helper.itemView.setOnClickListener {
                Tracker.obtain()
                        .action("search_friend_img")
                        .param2(item.userId)
                        .param7(item.lid)
                        .build()
                        .send()
                // The tracking event is sent before the detail screen opens.
                UserDetailActivity.launch(item.userId, item.name)
            }
            helper.itemView.findViewById<AddAttentionButton>(R.id.tvAddAttention).userId = item.userId
            // originId is set to the same userId.
            helper.itemView.findViewById<AddAttentionButton>(R.id.tvAddAttention).originId = item.userId
            // Bind reads item.hasFollow, so a recycled row shows the state last saved by the
            // listener below.
            helper.itemView.findViewById<AddAttentionButton>(R.id.tvAddAttention).updateFollowState(item.hasFollow)
            // The listener is set again on each bind, so its callback updates this row's current
            // item.
            helper.itemView.findViewById<AddAttentionButton>(R.id.tvAddAttention).setOnStateChangedListener(object : AddAttentionButton.StateChangedListener {
                override fun onStateChanged(index: Int, hasFollow: Int) {
                    // Writing the new state back to the item keeps later rebinds in line with what
                    // the user chose.
                    item.hasFollow = hasFollow
                    Tracker.obtain()
                            .action("search_friend_focus")
                            .param2(item.userId)
                            .param3(index)
                            .build()
                            .send()
                }
            })
        }
    }
}
