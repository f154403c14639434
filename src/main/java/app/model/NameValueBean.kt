/*
 * Holds a name and value string pair; both are nullable and default to empty.
 */
package app.model

import java.io.Serializable

data class NameValueBean(
        val name: String? = "" ,
        val value: String? = ""
):Serializable
