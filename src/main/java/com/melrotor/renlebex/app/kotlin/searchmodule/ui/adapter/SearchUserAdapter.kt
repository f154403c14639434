/*
 * Renders user search results. The constructor registers the item_recommend_user layout for the
 * GURU item type, and renderItem fills it only for SearchUserBean items, leaving any other item
 * type unbound. Name and description prefer the first highlight entry, passed through
 * StringUtils.replaceHighlightTag, and fall back to the plain fields. Clicking the row logs an
 * event and opens user detail; the follow button starts from hasFollow and writes any change back
 * into the item.
 */
package com.melrotor.renlebex.app.kotlin.searchmodule.ui.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseViewHolder
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.analysis.UgcType as ItemType
import com.melrotor.renlebex.app.analytics.EventTracker as Tracker
import com.melrotor.renlebex.app.utils.string.StringUtils
import com.melrotor.renlebex.app.kotlin.common.view.AddAttentionButton
import com.melrotor.renlebex.app.kotlin.common.view.CircleAvatarView
import com.chad.library.adapter.base.entity.MultiItemEntity as SearchItem
import com.melrotor.renlebex.app.kotlin.common.router.KzRouter
import com.melrotor.renlebex.app.kotlin.searchmodule.beans.SearchUserBean as UserItem
import com.melrotor.renlebex.app.kotlin.searchmodule.viewmodels.SearchModel
import com.melrotor.renlebex.utils.collection.ListUtils

public class SearchUserAdapter(searchModel: SearchModel) : BaseSearchAdapter(searchModel) {
    init {
        addItemType(ItemType.GURU.value, R.layout.item_recommend_user)
    }

    override fun renderItem(helper: BaseViewHolder, item: SearchItem) {
        if (item is UserItem) {
            mData.indexOf(item)
            helper.itemView.findViewById<CircleAvatarView>(R.id.fivHead).bind(item.tiny, item.vImg)
            // When ListUtils.isEmpty reports no highlights, the plain name is shown; otherwise
            // only element 0 of the list is used.
            helper.itemView.findViewById<TextView>(R.id.tvUserName).text = if (ListUtils.isEmpty(item.highlightsName)) {
                item.name
            } else {
                StringUtils.replaceHighlightTag(item.highlightsName!![0])
            }
            // Same rule as the name: the first work-description highlight if there is one, else
            // workDesc.
            helper.itemView.findViewById<TextView>(R.id.tvDesc).text = if (ListUtils.isEmpty(item.highlightsWorkDesc)) {
                item.workDesc
            } else {
                StringUtils.replaceHighlightTag(item.highlightsWorkDesc!![0])
            }
            helper.itemView.setOnClickListener {
                Tracker.obtain()
                        .action("search_friend_img")
                        .param2(item.userId)
                        .param7(item.lid)
                        .build()
                        .send()
                KzRouter.intentUserDetail(userId = item.userId, userName = item.name)
            }
            helper.itemView.findViewById<AddAttentionButton>(R.id.tvAddAttention).userId = item.userId
            helper.itemView.findViewById<AddAttentionButton>(R.id.tvAddAttention).originId = item.userId
            // Rebinding a recycled view restores the follow state from this item's hasFollow
            // rather than from the view's previous item.
            helper.itemView.findViewById<AddAttentionButton>(R.id.tvAddAttention).updateState(item.hasFollow)
            // The listener is replaced on every bind, so it always refers to the item currently
            // shown in this view.
            helper.itemView.findViewById<AddAttentionButton>(R.id.tvAddAttention).onStateChangedListener = object : AddAttentionButton.OnStateChangedListener {
                override fun onStateChanged(index: Int, hasFollow: Int) {
                    // Storing the new state on the item means the next bind of this row calls
                    // updateState with the changed value.
                    item.hasFollow = hasFollow
                    Tracker.obtain()
                            .action("search_friend_focus")
                            .param2(item.userId)
                            .param3(index)
                            .build()
                            .send()
                }
            }
        }
    }
}
