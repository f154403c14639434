/*
 * Option with text and a selection flag; isRight defaults to 2 and isSelect defaults to false.
 */
package app.lesson

import java.io.Serializable

data class OptionBean(
    var isRight: Int = 2,
    var optionDesc: String? = "",
    var isSelect: Boolean = false,
) : Serializable
