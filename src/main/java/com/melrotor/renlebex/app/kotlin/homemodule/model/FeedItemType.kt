package com.melrotor.renlebex.app.kotlin.homemodule.model

/**
 * View types of the rows in a content detail's list (question, answer, interview, review and the
 * recommendation cards below them). The card codes are the home feed's.
 */
enum class FeedItemType(val type: Int) {
    INTERVIEW(2),
    QUESTION(4),
    REPLY(5),
    RECOMMEND_CARD_COMPANY(14),
    RECOMMEND_CARD_UNIVERSAL(17),
    REVIEW(37)
}
