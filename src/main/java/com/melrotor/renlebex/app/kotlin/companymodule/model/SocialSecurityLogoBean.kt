/*
 * Serializable name and logo pair, both defaulting to empty strings.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.model

import java.io.Serializable

data class SocialSecurityLogoBean(
    var name: String? = "",
    var logo: String? = "",
) : Serializable
