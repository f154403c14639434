package com.melrotor.renlebex.app.kotlin.common

/**
 * The kinds of content, each with the code the server knows it by. TOPIC's value is 0 though it
 * is declared seventh.
 */
enum class ContentType(val value: Int) {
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
