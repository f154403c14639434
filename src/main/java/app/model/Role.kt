/*
 * Serializable role with id, name and a data flag defaulting to true.
 */
package app.model

import java.io.Serializable

data class Role(
       var id: Long=0L,
        var name: String="",
        var hasData: Boolean = true
) : Serializable
