/*
 * Serializable response wrapper holding one nullable CompanySimpleInfo as enterpriseInfoVO.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.model

import java.io.Serializable

data class CompanySimpleInfoResp(
        var enterpriseInfoVO: CompanySimpleInfo?
) : Serializable
