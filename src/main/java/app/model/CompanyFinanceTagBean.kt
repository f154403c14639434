/*
 * Serializable financing record of string fields, each nullable but defaulting to an empty string.
 */
package app.model

import java.io.Serializable

data class CompanyFinanceTagBean (
        val fdate:String? ="",
        val amount:String? ="",
        val round:String? = "",
        val src:String? = "",
        val srcDesc:String? = ""
) : Serializable {
}
