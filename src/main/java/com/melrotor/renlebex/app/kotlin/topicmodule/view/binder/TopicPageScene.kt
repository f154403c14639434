/*
 * Names the two page scenes a topic view can run in.
 */
package com.melrotor.renlebex.app.kotlin.topicmodule.view.binder

enum class TopicPageScene {
    HOME,
    TOPIC
}
