/*
 * A serializable wrapper carrying one nullable UserSalaryInfo as userCslSalaryInfo.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui

import java.io.Serializable

data class UserSalaryInfoResp(
    var userCslSalaryInfo: UserSalaryInfo?,
) : Serializable
