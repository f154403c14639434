/*
 * Serializable bundle of interview ids with a page index that starts at 1, range, sort, job title
 * and query.
 */
package app.model

import java.io.Serializable

data class InterviewIdBean(
    var interviewArray: MutableList<Long>? = null,
    var pageIndex: Int = 1,
    var range: Int = 0,
    var sort: Int = 0,
    var jobTitle: String? = "",
    var query: String? = ""
) :Serializable
