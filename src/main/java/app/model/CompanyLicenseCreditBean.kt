/*
 * Serializable pair of a nullable hasNext flag and a nullable credit list, defaulting to false and
 * empty.
 */
package app.model

import java.io.Serializable

data class CompanyLicenseCreditBean(
        val hasNext: Boolean? = false,
        val list: List<CompanyLicenseCreditListBean>? = mutableListOf()
) : Serializable
