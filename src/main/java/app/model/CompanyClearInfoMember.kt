/*
 * Serializable holder for a style code, logo, text and link, defaulting to zero or empty.
 */
package app.model

import java.io.Serializable

data class CompanyClearInfoMember(
    val style: Int = 0,
    val logo: String = "",
    val text: String = "",
    val link: String = "",
) : Serializable
