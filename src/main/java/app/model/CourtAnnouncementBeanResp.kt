/*
 * Wraps a court notice that has no default and cannot be null.
 */
package app.model

import java.io.Serializable

data class CourtAnnouncementBeanResp(
        var courtNotice: CourtAnnouncementBean
):Serializable
