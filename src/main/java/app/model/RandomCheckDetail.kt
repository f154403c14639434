/*
 * Pairs a check item with its result, both defaulting to empty strings.
 */
package app.model

import java.io.Serializable

data class RandomCheckDetail(
    val checkItem: String? = "",
    val checkResult: String? = ""
) : Serializable
