/*
 * Carries a lesson's id, title, counters, last viewed card and GroupCard list, and is Serializable
 * so Java serialization can carry it.
 */
package com.melrotor.renlebex.app.kotlin.novicemodule

import app.lesson.GroupCard
import java.io.Serializable

data class LessonResp(
    var lessonId: Long = 0,  //课程id
    var title: String? = "",// 标题
    var type: Int = 0,
    var sumStudy: Int = 0,// 播放数量
    var lastItem: Long = 0,// 上次浏览的位置卡片
    var countGroup: Int = 0,
    var youleLessonItemVOList: List<GroupCard>? = null
) : Serializable
