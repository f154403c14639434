package app.lesson

import com.melrotor.renlebex.app.kotlin.companymodule.ui.fragment.CompanyChatGroupListBean
import java.io.Serializable

/**
 * 用户学习结果
 */
data class UserLessonResult(
    var userId: Long = 0, //用户ID
    var lessonId: Long = 0, //课程ID
    var type //结果类型
            : Int = 0,
    var sumItem //题目总数
            : Int = 0,
    var rightItem //正确题数
            : Int = 0,
    var sciType: Int = 0,
    var chatGroupVO: CompanyChatGroupListBean? = null,
    var lessonVO: CourseItem? = null,
) :
    Serializable
