/*
 * Wraps one optional LessonSummary in the vo field, which defaults to null.
 */
package app.lesson

import java.io.Serializable

class LessonSummaryVo(
    var vo: LessonSummary? = null
) : Serializable
