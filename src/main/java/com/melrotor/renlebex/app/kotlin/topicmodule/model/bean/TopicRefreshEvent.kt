package com.melrotor.renlebex.app.kotlin.topicmodule.model.bean

/** Posted when a tab of the topic page refreshes (tabType: 0 and 1 post lists, 2 Q&A), so the page reloads its head. */
class TopicRefreshEvent(val tabType: Int)
