/*
 * Serializable pair of an insurance type's name and its logo.
 */
package app.model

import java.io.Serializable

data class SocialSecurityLogoBean(
        var name: String?="",          //险种名称
        var logo: String?="") : Serializable      //对应logo
