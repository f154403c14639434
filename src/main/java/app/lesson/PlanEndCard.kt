/*
 * Three required counts, like LessonSummary's, plus an optional CourseItem that defaults to null.
 */
package app.lesson

import java.io.Serializable

class PlanEndCard(var dayNum: Int, var endLessonNum: Int, var lessonNum: Int,  var youleLessonVO: CourseItem? = null) : Serializable
