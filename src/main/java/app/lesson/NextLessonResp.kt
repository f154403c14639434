/*
 * Wraps an optional NextLessonBean in vo, and being a data class it compares by value.
 */
package app.lesson

import java.io.Serializable

data class NextLessonResp(
    var vo: NextLessonBean? = null
) : Serializable
