package com.melrotor.renlebex.app.kotlin.companymodule.model

/**
 * The list an interview detail page was opened from; the page receives the type as an int.
 */
enum class InterviewSourcePageType(val type: Int) {
    NONE(0),
    NEW_HOME_FEED(1),
    COMPANY_HOME(2),
    COMPANY_UGC_INTERVIEW_LIST(3),
    COMPANY_EVENT_LIST_INTERVIEW(4),
    INTERVIEW_GUIDE_DETAIL(5),
    INTERVIEW_SEARCH(6),
    MULTI_SEARCH(7),
    POSITION_GROUP_INTERVIEW(8)
}
