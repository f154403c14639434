package com.melrotor.renlebex.app.analytics

/** The kind of content a feed view event is about, by the code the server counts it under. */
enum class ContentType(val value: Int) {
    QUESTION(1),
    REVIEW(3),
    INTERVIEW(4),
    TOPIC_DYNAMIC(7)
}
