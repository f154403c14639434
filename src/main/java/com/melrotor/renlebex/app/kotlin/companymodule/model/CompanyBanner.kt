/*
 * Holds a banner's image, type code and page link, all required and non-null.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.model

import java.io.Serializable

data class CompanyBanner(
        val img: String,
        val type: Int,
        val pageUrl: String
) : Serializable
