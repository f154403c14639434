/*
 * Serializable filter entry: nullable hasData, name and type, plus a non-null isSelect defaulting
 * to false.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.model

import java.io.Serializable

data class CompanyRiskFilterBean  (
        var hasData : Boolean? =false,
        var name : String? = "",
        var type : Int? = 0,
        var isSelect : Boolean = false,
):Serializable
