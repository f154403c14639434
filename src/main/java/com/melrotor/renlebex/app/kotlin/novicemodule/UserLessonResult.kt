package com.melrotor.renlebex.app.kotlin.novicemodule

import com.melrotor.renlebex.app.kotlin.companymodule.ui.fragment.CompanyChatGroupListBean

import app.lesson.CourseItem
import java.io.Serializable

/**
 *          [
 *               {
"userId": 12312312321,
"lessonId": 12312312321,
"type": 2,
"sumItem": 49,
"rightItem": 44,
"sciType": 1,
"chatGroupVO":{}
}
 *          ]
 */
data class UserLessonResult(
    var userId: Long = 0,
    var lessonId: Long = 0,
    var type: Int = 0,
    var sumItem: Int = 0,
    var rightItem: Int = 0,
    var sciType: Int = 0,
    var chatGroupVO: CompanyChatGroupListBean? = null,
    var lessonVO: CourseItem? = null
):Serializable
