/*
 * Serializable interview query state holding an id list, page index, range, sort, job title and
 * query text.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.model

import java.io.Serializable

data class InterviewIdBean(
        var interviewArray: List<Long>? = null,
        var pageIndex: Int = 1,
        var range: Int = 0,
        var sort: Int = 0,
        var jobTitle: String? = "",
        var query: String? = ""
) : Serializable
