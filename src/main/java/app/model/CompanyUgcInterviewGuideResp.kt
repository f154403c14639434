/*
 * Serializable page of guides: both lists default to null, expect to empty, hasNext to false.
 */
package app.model

import java.io.Serializable

data class CompanyUgcInterviewGuideResp(
    val list: List<CompanyUgcInterviewGuide>?= null,
    val expectList: List<CompanyUgcInterviewGuide>?= null,
    val expect: String?= "",
    val hasNext: Boolean = false
) : Serializable
