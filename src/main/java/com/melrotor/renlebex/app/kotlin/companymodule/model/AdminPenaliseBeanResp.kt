/*
 * Wraps a single administrative penalty, which is null when none is given.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.model

import java.io.Serializable

data class AdminPenaliseBeanResp(
        var administrationPunish : AdminPenaliseBean? = null
): Serializable
