/*
 * Serializable holder for one optional administrative penalty record, which defaults to null.
 */
package app.model

import java.io.Serializable

//行政处罚
data class AdminPenalty(
    var administrationPunish: AdminPenaliseBean? = null
) : Serializable {
    override fun toString(): String {
        return "AdminPenaliseBeanResp(administrationPunish=$administrationPunish)"
    }
}
