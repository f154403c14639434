package app.model

/**
 * The list an interview detail was opened from; its type goes to the detail pages as the
 * bundle_source_page_type extra.
 */
enum class FeedSource(val type: Int) {
    NONE(0),
    NEW_HOME_FEED(1),
    COMPANY_HOME(2),
    COMPANY_UGC_INTERVIEW_LIST(3),
    COMPANY_EVENT_LIST_INTERVIEW(4),
    INTERVIEW_SEARCH(5),
    MULTI_SEARCH(6),
    INTERVIEW_GUIDE_DETAIL(7),
    POSITION_GROUP_INTERVIEW(8),
}
