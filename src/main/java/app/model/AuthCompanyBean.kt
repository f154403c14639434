/*
 * Serializable company entry holding its id, logo, name and a mutable selection flag, all
 * defaulting to empty or false.
 */
package app.model

import java.io.Serializable

data class AuthCompanyBean (
     var encCompanyId : String = "",
     var logo : String = "",
     var companyName : String = "",
     var isSelect : Boolean = false
):Serializable
