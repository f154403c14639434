package com.melrotor.renlebex.app.kotlin.common

/**
 * One page of a list: whether it starts the list anew (a refresh) or follows the shown pages,
 * whether the request succeeded, whether more pages follow, and the page's items.
 */
data class PagedResult<T>(
    val isRefresh: Boolean,
    val isSuccess: Boolean,
    val hasNext: Boolean,
    val list: List<T>?
) {
    val hasMore: Boolean get() = hasNext

    val data: List<T>? get() = list
}
