package com.melrotor.renlebex.app.kotlin.topicmodule.model.bean

/**
 * A page of a topic tab's posts (sciItem.list.v2): the rows, their ids, whether more follow, the
 * topic's classify, and the tab and newest id the topic page marks new posts by.
 */
class TopicTabBean(
    var tabType: Int = 0,
    var list: List<TopicDynamicItem>? = null,
    var sciItemIds: ArrayList<Long>? = null,
    var hasNext: Boolean = false,
    var classifyId: Long = 1,
    var lastId: Long = 0
)
