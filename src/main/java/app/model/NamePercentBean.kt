/*
 * Immutable, serializable name and percent pair; the name is nullable but defaults to empty, and
 * the percent defaults to 0.
 */
package app.model

import java.io.Serializable

data class NamePercentBean(val name: String? = "", val percent: Float = 0f) : Serializable
