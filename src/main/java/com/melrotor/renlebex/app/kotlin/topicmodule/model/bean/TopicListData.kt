package com.melrotor.renlebex.app.kotlin.topicmodule.model.bean

/**
 * The topic picker's answer: the topics, and the recently viewed ones when their ids were sent.
 */
data class TopicListData(
    var list: List<TopicBean2> = ArrayList(),
    var recentList: List<TopicBean2> = ArrayList()
)
