package com.melrotor.renlebex.app.kotlin.searchmodule.ui.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity as SearchItem
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.analysis.UgcType as ItemType
import com.melrotor.renlebex.app.kotlin.common.router.KzRouter
import com.melrotor.renlebex.app.kotlin.common.view.AddAttentionButton
import com.melrotor.renlebex.app.kotlin.common.view.CircleAvatarView
import com.melrotor.renlebex.app.kotlin.searchmodule.beans.SearchCompanyBean
import com.melrotor.renlebex.app.kotlin.searchmodule.beans.SearchGuruBean
import com.melrotor.renlebex.app.kotlin.searchmodule.viewmodels.SearchGuruViewModel
import com.melrotor.renlebex.app.kotlin.searchmodule.viewmodels.SearchModel

/** Experienced users ("gurus") found by the search: avatar, name, work, follow button; a row opens the user. */
class GuruAdapter(searchModel: SearchModel, guruViewModel: SearchGuruViewModel) : BaseSearchAdapter(searchModel) {
    init {
        addItemType(ItemType.COMPANY.value, R.layout.item_search_v2_result)
        addItemType(ItemType.GURU.value, R.layout.item_recommend_user)
    }

    override fun renderItem(helper: BaseViewHolder, item: SearchItem) {
        if (item is SearchCompanyBean) {
            bindCompanyHeader(helper, item)
        } else if (item is SearchGuruBean) {
            helper.itemView.findViewById<CircleAvatarView>(R.id.fivHead).bind(item.tiny, item.vImg)
            helper.itemView.findViewById<TextView>(R.id.tvUserName).text = highlighted(item.highlightsName, item.name)
            helper.itemView.findViewById<TextView>(R.id.tvDesc).text = highlighted(item.highlightsWorkDesc, item.workDesc)
            helper.itemView.setOnClickListener {
                KzRouter.intentUserDetail(userId = item.userId, userName = item.name)
            }
            val follow = helper.itemView.findViewById<AddAttentionButton>(R.id.tvAddAttention)
            follow.userId = item.userId
            follow.originId = item.userId
            follow.updateState(item.hasFollow)
            follow.onStateChangedListener = AddAttentionButton.OnStateChangedListener { _, hasFollow -> item.hasFollow = hasFollow }
        }
    }
}
