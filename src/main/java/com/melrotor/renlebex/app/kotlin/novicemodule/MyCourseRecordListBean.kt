/*
 * Groups CourseItem lessons under one date8 value and its text date8Desc; lessonList may be null.
 */
package com.melrotor.renlebex.app.kotlin.novicemodule

import app.lesson.CourseItem
import java.io.Serializable

class MyCourseRecordListBean(
    var date8: Int = 0,
    var date8Desc: String = "",
    var lessonList: MutableList<CourseItem>? = null,
) : Serializable
