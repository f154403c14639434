package com.melrotor.renlebex.app.kotlin.searchmodule.ui.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.router.RouteNavigator
import com.melrotor.renlebex.app.kotlin.searchmodule.viewmodels.MultiSearchModel
import com.melrotor.renlebex.app.network.result.SearchHistory

/** The companies searched before; a row opens its company again. */
class SearchHistoryAdapter : BaseQuickAdapter<SearchHistory, BaseViewHolder>(R.layout.multi_search_history_item) {
    private var searchModel: MultiSearchModel? = null

    fun setSearchModel(model: MultiSearchModel) {
        searchModel = model
    }

    override fun convert(helper: BaseViewHolder, item: SearchHistory) {
        helper.itemView.findViewById<TextView>(R.id.tvItemContent).text = item.searchWord
        helper.itemView.setOnClickListener { RouteNavigator.openCompanyDetail(item.searchId, item.lid) }
    }
}
