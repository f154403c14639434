/*
 * Bundles nullable companyBaseVO and companyWorkTaste objects with a justUpdateBottomData flag
 * that defaults to false.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.model

import java.io.Serializable

data class WorkTasteDetail(
    var companyBaseVO: CompanyBaseVO? = null,
    var companyWorkTaste: CompanyWorkTaste? = null,
    var justUpdateBottomData: Boolean = false
): Serializable
