package com.melrotor.renlebex.app.kotlin.topicmodule.view

import com.melrotor.renlebex.app.kotlin.topicmodule.model.bean.TopicClassify
import q.rorbin.verticaltablayout.adapter.TabAdapter

/**
 * The all-topics page's category tabs, titled by the category names.
 */
class ClassifyTabAdapter(private val classifies: List<TopicClassify>) : TabAdapter {
    override fun getCount() = classifies.size

    override fun getTitle(position: Int): CharSequence = classifies[position].name ?: ""
}
