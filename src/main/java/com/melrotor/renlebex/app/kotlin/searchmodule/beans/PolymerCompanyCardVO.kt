/*
 * Serializable wrapper for a list of CompanyCardVO, empty by default.
 */
package com.melrotor.renlebex.app.kotlin.searchmodule.beans

import java.io.Serializable

data class PolymerCompanyCardVO(
    var companyCardVOList: List<CompanyCardVO> = listOf()
) : Serializable
