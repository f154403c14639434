/*
 * Declares three page-type constants: one topic page and two personal-center variants.
 */
package com.melrotor.renlebex.app.kotlin.topicmodule.view.binder

enum class TopicPageType {
    TOPIC_PAGE,
    PERSONAL_CENTER_SELF,
    PERSONAL_CENTER_OTHER
}
