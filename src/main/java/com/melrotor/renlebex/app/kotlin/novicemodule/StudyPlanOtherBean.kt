package com.melrotor.renlebex.app.kotlin.novicemodule

import app.lesson.CourseItem
import java.io.Serializable

/**
 * dayNum   计划天数；计划类型为“21天配置课程，且直接确定了课程”、“自定义天数”时返回；若未确定课程，默认为0
lessonNum   已确定课程数量；计划类型为“21天配置课程，且直接确定了课程”、“自定义天数”时返回
youleLessonVO   当天的课程信息；youlePlanOtherCardVO和youlePlanEndCardVO才有；其他的为null
endLessonNum    整个计划完成的课程数量；笔试清空后为“0”
 */
class StudyPlanOtherBean(
    var dayNum: Int,
    var endLessonNum: Int,
    var lessonNum: Int,
    var youleLessonVO: CourseItem? = null
) : Serializable {
}
