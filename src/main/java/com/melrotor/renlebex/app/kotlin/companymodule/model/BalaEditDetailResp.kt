/*
 * Wraps one CompanyBalaInfoVO and builds a new instance when none is given.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.model

import java.io.Serializable

data class BalaEditDetailResp(
    var companyBalaInfo: CompanyBalaInfoVO = CompanyBalaInfoVO()
) : Serializable
