package com.melrotor.renlebex.app.kotlin.common

/**
 * value is not a property, so only the ordinal is readable. TOPIC's value is 0 though it is
 * declared seventh.
 */
enum class ContentType(value: Int) {
    ANSWER(1),
    ANSWER_PK(2),
    REVIEW(3),
    INTERVIEW(4),
    ANSWER_COMMENT(5),

    INTERVIEW_REVIEW_COMMENT(6),

    //话题对象
    TOPIC(0),

    DYNAMIC(7),
    DYNAMIC_COMMENT(8)

}
