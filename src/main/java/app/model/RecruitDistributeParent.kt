/*
 * Groups a list of RecruitDistribute entries under one type string, serializably.
 */
package app.model

import java.io.Serializable

data class RecruitDistributeParent(
    var type: String = "",
    var data: List<RecruitDistribute>? = listOf()
) : Serializable
