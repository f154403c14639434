/*
 * Serializable wrapper pairing an encWorkTasteId with an optional WorkTasteDetail.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.model

import java.io.Serializable

data class WorkTastePageBean(
    var encWorkTasteId: String? = "", var workTasteDetail: WorkTasteDetail? = null
) : Serializable
