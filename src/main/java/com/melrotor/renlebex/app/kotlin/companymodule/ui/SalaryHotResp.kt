/*
 * A Serializable holder for one optional RelationResult, cslSalaryHotListVO. toString prints it
 * under the name "PositionResp".
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui

import java.io.Serializable

data class SalaryHotResp(var cslSalaryHotListVO: RelationResult? = null) : Serializable {
    override fun toString(): String {
        return "PositionResp(cslSalaryHotListVO=$cslSalaryHotListVO)"
    }
}
