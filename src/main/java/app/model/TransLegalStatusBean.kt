/*
 * Serializable pair of a status date string and a description, both nullable and defaulting to
 * empty.
 */
package app.model

import java.io.Serializable

data class TransLegalStatusBean(var transLegalStatusDateStr: String? = "",var transLegalStatusDesc: String? = "") : Serializable
