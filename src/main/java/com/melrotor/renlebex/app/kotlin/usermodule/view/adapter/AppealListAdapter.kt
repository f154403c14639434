package com.melrotor.renlebex.app.kotlin.usermodule.view.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.router.CommentNavigator
import com.melrotor.renlebex.app.module.adapter.BaseContentAdapter
import com.melrotor.renlebex.app.network.result.SeekHelpInfo

/**
 * The rows of my requests for help: text, two tags, time and who claimed or viewed it; a tap opens
 * the request and asks the list to reload when the user comes back.
 */
class AppealListAdapter : BaseContentAdapter<SeekHelpInfo>() {

    private var needRefresh = false

    fun needRefresh() = needRefresh

    fun setNeedRefresh(need: Boolean) {
        needRefresh = need
    }

    override fun getContentViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.my_appeal_item, parent, false)) {}

    override fun getContentViewType(position: Int) = 0

    override fun onBindContentHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val info = mDatas[position] ?: return
        val view = holder.itemView
        view.findViewById<TextView>(R.id.tvTitle).text = info.content
        val tags = info.tags.orEmpty()
        view.findViewById<TextView>(R.id.tvTag1).text = tags.getOrNull(0) ?: ""
        view.findViewById<TextView>(R.id.tvTag2).text = tags.getOrNull(1) ?: ""
        view.findViewById<TextView>(R.id.tvTime).text = info.timeStr
        view.findViewById<View>(R.id.llRoot).setOnClickListener {
            needRefresh = true
            CommentNavigator.openAppeal(info.requestId)
        }
    }
}
