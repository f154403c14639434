/*
 * Serializable name and value pair; both fields are nullable and default to empty strings.
 */
package app.model

import java.io.Serializable

data class AnswerInfo(
    val name: String? = "",
    val value: String? = "",
) : Serializable
