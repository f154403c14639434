/*
 * Serializable paging state: the current page index, starting at 0, and whether more pages can be
 * loaded.
 */
package app.model

import java.io.Serializable

data class InterviewPage(
    var pageIndex: Int = 0,
    var canLoadMore: Boolean = true
) : Serializable {
    override fun toString(): String {
        return "InterviewPageBean(pageIndex=$pageIndex, canLoadMore=$canLoadMore)"
    }
}
