/*
 * Serializable pairing of a tag's id and name with a count.
 */
package app.model

import java.io.Serializable

data class TagCountBean(
   var tagId: Int = 0,
   var tagName: String? = "",
   var count: Int = 0
):Serializable
