package com.melrotor.renlebex.app.kotlin.searchmodule.ui.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.searchmodule.viewmodels.SearchModel
import com.melrotor.renlebex.app.network.result.SearchData
import com.melrotor.renlebex.app.utils.string.StringUtils

/** Companies suggested while typing; a tap searches the suggested name. */
class KeywordAssociateAdapter(private val searchModel: SearchModel) : BaseQuickAdapter<SearchData, BaseViewHolder>(R.layout.multi_search_history_item) {

    override fun convert(helper: BaseViewHolder, item: SearchData) {
        helper.itemView.findViewById<TextView>(R.id.tvItemContent).text =
            item.highlights?.firstOrNull()?.let { StringUtils.replaceHighlightTag(it) } ?: item.value
        helper.itemView.setOnClickListener { searchModel.clickedWordLiveData.value = item.value }
    }
}
