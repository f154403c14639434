/*
 * Holds a list of AdminPenaliseBean entries, with a hasNext flag that defaults to false.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.model

import java.io.Serializable

data class AdminPenaliseResult(
    var administrationPunishList: List<AdminPenaliseBean>,
    var hasNext: Boolean = false
) : Serializable
