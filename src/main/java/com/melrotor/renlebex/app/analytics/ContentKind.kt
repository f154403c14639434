package com.melrotor.renlebex.app.analytics

/** The kinds of search content; the value is the kind's search tab code (search_home_tab type). */
enum class ContentKind(private val value: Int) {
    COMPANY(1),
    INTERVIEW(2),
    SALARY(3),
    GURU(4),
    REVIEW(5),
    ANSWER(13);

    fun getValue() = value
}
