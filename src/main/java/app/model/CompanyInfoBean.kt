/*
 * Serializable, mutable company record where only companyId is non-null and must be given.
 */
package app.model

import java.io.Serializable

data class CompanyInfoBean(
    var logo: String?,
    var companyName: String?,
    var companyFullName: String?,
    var basicDesc: String?,
    var companyId: Long
) :Serializable
