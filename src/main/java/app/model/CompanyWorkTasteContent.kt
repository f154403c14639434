/*
 * Serializable text block with description and subtitle, where descMaxLines defaults to three.
 */
package app.model

import java.io.Serializable

data class CompanyWorkTasteContent(
    var desc: String?="",
    var descMaxLines: Int=3,
    var subTitle: String?=""
) : Serializable
