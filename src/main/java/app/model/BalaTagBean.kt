/*
 * Serializable holder of two float scores, an id and descriptive text.
 */
package app.model

import java.io.Serializable

data class BalaTagBean(
    var rating: Float = 0f,
    var experience: Float = 0f,
    var id: Long = 0L,
    var encId: String? = "",
    var wordDes: String? = ""
) : Serializable
