/*
 * Declares nine kinds of content that a praise action can target.
 */
package com.melrotor.renlebex.app.kotlin.common.view

enum class PraiseType {
    TOPIC_DYNAMIC,
    TOPIC_DYNAMIC_COMMENT,
    ANSWER,
    ANSWER_PK,
    ANSWER_COMMENT,
    REVIEW,
    INTERVIEW,
    PRAISE_TYPE_SHORT_REVIEW,
    PRAISE_TYPE_NEWS
}
