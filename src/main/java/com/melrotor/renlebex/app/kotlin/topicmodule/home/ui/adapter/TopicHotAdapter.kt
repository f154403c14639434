package com.melrotor.renlebex.app.kotlin.topicmodule.home.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.analytics.EventTracker
import com.melrotor.renlebex.app.kotlin.common.router.CommentNavigator
import com.melrotor.renlebex.app.kotlin.topicmodule.home.TopicBanner

/** The grid of hot topics under the recommended feed's banners: a cell opens its topic. */
class TopicHotAdapter(private val topics: List<TopicBanner>) : BaseAdapter() {
    override fun getCount() = topics.size
    override fun getItem(position: Int) = topics[position]
    override fun getItemId(position: Int) = topics[position].sciId
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = convertView ?: LayoutInflater.from(parent.context).inflate(R.layout.hot_search_company_item, parent, false)
        val topic = topics[position]
        (view as TextView).text = "#${topic.title}"
        view.setOnClickListener {
            EventTracker.builder().action("f2_topic").p1(topic.sciId).p3(1).build().send()
            CommentNavigator.openTopic(null, topic.sciId)
        }
        return view
    }
}
