/*
 * A serializable company entry whose text fields are nullable and default to empty, with an
 * isSelect flag that starts false.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.model

import java.io.Serializable

data class AuthCompanyBean(
    var encCompanyId: String? = "",
    var logo: String? = "",
    var companyName: String? = "",
    var isSelect: Boolean = false
) : Serializable
