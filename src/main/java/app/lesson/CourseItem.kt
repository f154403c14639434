package app.lesson

import com.chad.library.adapter.base.entity.MultiItemEntity
import java.io.Serializable

/**
 * desc  : 单个大课程
 */
class CourseItem(
    var encId: String = "",   //组id
    var encDirId: String = "",   // 课程id
    var title: String = "",    //名称
    var img: String = "",   //图标
    var subTitle: String = "", //副标题
    var itemCount: Int = 0, // 一级标签计数
    var totalItemCount: Int = 0, // 一级标签总数
    var endItemPercent: Int = 0, // 完成百分比
    var itemSort: Int = 0,

    var status: Int = 0, // 状态
    var type: Int = 0, // 类型
    var hasAdd: Boolean = false, // 是否已添加

    var encItemId: String = ""
) : Serializable, MultiItemEntity {

    /**
     * @return the type of the item which is used for diff different items in adapter
     */
    override fun getItemType(): Int = 0
}
