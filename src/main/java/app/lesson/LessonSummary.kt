/*
 * Three required counts plus an optional list of DateLessons that defaults to null.
 */
package app.lesson

import java.io.Serializable

class LessonSummary(
    var dayNum: Int,
    var endLessonNum: Int,
    var lessonNum: Int,
    var list: List<DateLessons>? = null
): Serializable
