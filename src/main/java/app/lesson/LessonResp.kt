/*
 * Data class holding a lesson's numeric id, title, counters and a nullable GroupCard list, so it
 * gets value-based equals and copy.
 */
package app.lesson

import java.io.Serializable

data class LessonResp(
    var lessonId: Long = 0,
    var title: String? = "",
    var type: Int = 0,
    var sumStudy: Int = 0,
    var lastItem: Long = 0,
    var countGroup: Int = 0,
    var youleLessonItemVOList: List<GroupCard>? = null
) : Serializable
