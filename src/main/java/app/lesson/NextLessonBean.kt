/*
 * Pairs two nullable id strings, each defaulting to an empty string.
 */
package app.lesson

import java.io.Serializable

data class NextLessonBean(
    var encNextLessonId: String? = "",
    var encNextLessonDirId: String? = ""
) : Serializable
