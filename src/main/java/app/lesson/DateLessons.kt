/*
 * Groups a nullable list of CourseItem entries under an integer date8 and its text date8Desc.
 */
package app.lesson

import java.io.Serializable

class DateLessons(
    var date8: Int = 0,
    var date8Desc: String = "",
    var lessonList: List<CourseItem>? = null
): Serializable
