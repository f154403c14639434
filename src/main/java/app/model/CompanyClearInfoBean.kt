/*
 * Serializable pair of a nullable head and mem, both null by default.
 */
package app.model

import java.io.Serializable

data class CompanyClearInfoBean(
    val head: CompanyClearInfoHead? = null,
    val mem: CompanyClearInfo? = null
) : Serializable
