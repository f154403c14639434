/*
 * Serializable wrapper for a court session announcement response; courtTrial is null until set.
 */
package app.model

import java.io.Serializable

/**
 * @description 开庭公告的响应
 */
data class CourtAnnouncement(var courtTrial: OpenCourtAnnouncement? = null) : Serializable {

    override fun toString(): String {
        return "OpenCourtAnnouncementBeanResp(courtTrial=$courtTrial)"
    }

}
