package app.search.data

/**
 * What a single-type search looks for; value is stored with the history entry and sent as the
 * request's type.
 */
enum class SearchType(val value: Int) {
    TYPE_SEARCH_SCHOOL(1),
    TYPE_SEARCH_MAJOR(2),
    TYPE_SEARCH_COMPANY(3),
    TYPE_SEARCH_PROFESSION(4),
    TYPE_SEARCH_DEPARTMENT(5),
}
