/*
 * Serializable wrapper around one nullable recentRecruit value that has no default.
 */
package app.model

import java.io.Serializable

data class CompanyRecentRecruitDetailResult(
    var recentRecruit: CompanyRecentRecruit?
) : Serializable
