/*
 * Holds a page of license entries plus a flag for whether more follow.
 */
package app.model

import java.io.Serializable

data class CompanyLicenseBusinessBean(
        val hasNext: Boolean? = false,
        val list: List<CompanyLicenseBusiness>? = arrayListOf()

) : Serializable
