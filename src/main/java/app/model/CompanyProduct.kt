/*
 * Serializable record of one company product with its photos, status and optional introduction and
 * url.
 */
package app.model

import java.io.Serializable

data class CompanyProduct(
        val id: Long,
        val name: String,
        val companyId: Long,
        val introduction: String?,
        val photos: List<ProductPhoto>,
        val status: Int,
        val url: String?,
        var isExtend: Boolean
) : Serializable
