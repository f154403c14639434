/*
 * Serializable company record holding id, name, nullable logo and a haseSubscribe flag.
 */
package app.model

import java.io.Serializable

data class CompanySimpleInfo(
    var companyId: Long,
    var companyName: String,
    var logo: String?,
    var haseSubscribe: Boolean
) : Serializable
