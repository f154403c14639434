package com.melrotor.renlebex.app.kotlin.topicmodule.view.binders

import android.view.View
import android.widget.TextView
import app.multiitem.ItemConverter
import com.chad.library.adapter.base.BaseViewHolder
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.homemodule.model.RecommendUgcItem
import com.melrotor.renlebex.view.adapter.KZMultiItemAdapter

/** The heading over the content recommended under a topic post. */
class RelateRecommendItemBinder : ItemConverter<RecommendUgcItem> {

    override fun getItemLayoutId() = R.layout.item_topic_rcmd_ugc

    override fun convert(item: RecommendUgcItem?, holder: BaseViewHolder?, position: Int, adapter: KZMultiItemAdapter?) {
        val view = holder?.itemView ?: return
        view.findViewById<TextView>(R.id.tvRcmdTitle).text = "相关推荐"
        view.findViewById<View>(R.id.tvRcmdContent).visibility = View.GONE
        view.findViewById<View>(R.id.tvRcmdUser).visibility = View.GONE
    }
}
