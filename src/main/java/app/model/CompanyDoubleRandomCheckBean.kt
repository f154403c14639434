/*
 * Wraps a list of possibly null entries with a hasNext flag that defaults to false.
 */
package app.model

import java.io.Serializable

data class CompanyDoubleRandomCheckBean(
    val hasNext: Boolean? = false,
    val list: MutableList<CompanyDoubleRandomCheck?>? = mutableListOf()
): Serializable
