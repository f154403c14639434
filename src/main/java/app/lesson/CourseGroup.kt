package app.lesson

import app.interview.UserChatGroup
import com.chad.library.adapter.base.entity.MultiItemEntity
import java.io.Serializable

/**
 * desc  : 分组课程
 */
class CourseGroup(
    var encDirId: String = "",   // 课程id
    var title: String = "",    //名称
    var subTitle: String = "", //副标题
    var lessonCount: Int = 0,  // 课程数目
    var endLessonCount: Int = 0, //解锁课程数
    var endLessonPercent: Int = 0, // 完成百分比
    var chatGroupVO: UserChatGroup? = null, // 群聊信息
    var lessonList: MutableList<CourseItem>? = null
) : Serializable, MultiItemEntity {

    /**
     * @return the type of the item which is used for diff different items in adapter
     */
    override fun getItemType(): Int = 0
}
