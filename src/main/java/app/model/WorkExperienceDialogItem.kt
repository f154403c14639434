/*
 * Serializable item with logo, desc and text strings, all empty by default; only desc may be null.
 */
package app.model

import java.io.Serializable

data class WorkExperienceDialogItem(
    var logo: String = "",
    var desc: String? = "",
    var text: String = ""
) : Serializable
