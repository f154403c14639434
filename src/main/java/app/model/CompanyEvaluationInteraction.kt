/*
 * Serializable interaction summary for a company evaluation, with a count, an interacted flag, a
 * ranking list, a picture and two type fields; numbers default to 0.
 */
package app.model

import java.io.Serializable

//公司评价 - 互动信息
data class CompanyEvaluationInteraction(
    val count: Long = 0,
    val hasInteract: Boolean = false,
    val interactionRank: List<String>? = mutableListOf(),
    val pic: String? = "",
    val useFulType: String? = "",
    val type: Int = 0
) : Serializable {
    override fun toString(): String {
        return "CompanyEvaluationUgcInterActionVO(count=$count, hasInteract=$hasInteract, interactionRank=$interactionRank, pic=$pic, useFulType=$useFulType, type=$type)"
    }
}
