package com.melrotor.renlebex.app.kotlin.topicmodule.view.binder

/** Where a topic recommend card stands: the home feed or a topic's page. */
enum class TopicType {
    HOME, TOPIC
}
