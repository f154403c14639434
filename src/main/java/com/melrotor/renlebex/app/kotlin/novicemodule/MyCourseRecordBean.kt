/*
 * Holds course record counts plus an optional, mutable list of dated record entries.
 */
package com.melrotor.renlebex.app.kotlin.novicemodule

import java.io.Serializable

class MyCourseRecordBean(
    var dayNum: Int,
    var endLessonNum: Int,
    var lessonNum: Int,
    var list: MutableList<MyCourseRecordListBean>? = null,
) : Serializable
