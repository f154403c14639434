/*
 * Wraps court notices as a ListData subclass; courtNoticeList is nullable and defaults to null,
 * not an empty list.
 */
package app.model

import com.melrotor.renlebex.app.network.result.ListData

data class CourtAnnouncementResult(
    var courtNoticeList: List<CourtAnnouncementBean>? = null
) : ListData<CourtAnnouncementBean>() {
    override fun toString(): String {
        return "CourtAnnouncementResult(courtNoticeList=$courtNoticeList)"
    }
}
