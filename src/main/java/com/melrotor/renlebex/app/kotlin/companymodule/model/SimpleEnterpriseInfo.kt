/*
 * Serializable company summary in which status and statusStr are set independently, with nothing
 * here keeping them consistent.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.model

import java.io.Serializable

data class SimpleEnterpriseInfo(
    var companyId: Long = 0,
    var logo: String? = "",
    var companyName: String? = "",
    var status: Int = 0,
    var statusStr: String? = "",
    var profileLabel: String? ="",
) : Serializable
