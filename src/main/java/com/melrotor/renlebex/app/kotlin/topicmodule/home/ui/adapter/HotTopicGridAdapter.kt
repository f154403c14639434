package com.melrotor.renlebex.app.kotlin.topicmodule.home.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.router.RouteNavigator
import com.melrotor.renlebex.app.kotlin.topicmodule.home.HotTopic

/** The hot topics grid: a cell opens its topic, the "more" cell the topic square. */
class HotTopicGridAdapter(private val topics: List<HotTopic>) : BaseAdapter() {

    override fun getCount() = topics.size

    override fun getItem(position: Int) = topics[position]

    override fun getItemId(position: Int) = topics[position].id

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = convertView ?: LayoutInflater.from(parent.context).inflate(R.layout.hot_search_company_item, parent, false)
        val topic = topics[position]
        (view as TextView).text = topic.name
        view.setOnClickListener {
            if (topic.isMore) RouteNavigator.openTopicSquare() else RouteNavigator.openTopicInterviewComment(topic.id, "")
        }
        return view
    }
}
