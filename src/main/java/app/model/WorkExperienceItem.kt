/*
 * Pairs a logo with text for one work-experience entry, and both default to empty.
 */
package app.model

import java.io.Serializable

data class WorkExperienceItem(
    var logo: String = "",
    var text: String = "",
) : Serializable
