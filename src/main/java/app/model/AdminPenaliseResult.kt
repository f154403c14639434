/*
 * Serializable holder of a penalty list plus a hasNext flag, which defaults to false.
 */
package app.model

import java.io.Serializable

data class AdminPenaliseResult(
        var administrationPunishList: List<AdminPenaliseBean>,
        var hasNext:Boolean = false
) : Serializable
