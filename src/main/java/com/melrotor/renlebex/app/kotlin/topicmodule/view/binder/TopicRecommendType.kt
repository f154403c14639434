/*
 * Enumerates two recommendation kinds, HOME and TOPIC, with no behavior attached.
 */
package com.melrotor.renlebex.app.kotlin.topicmodule.view.binder

enum class TopicRecommendType {
    HOME,
    TOPIC
}
