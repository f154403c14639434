/*
 * Describes one question card: its type, stem, options held as raw JSON and as parsed objects,
 * pictures, attached file and sort order. The contentType field decides both the list view type
 * and whether the card may scroll sideways.
 */
package app.lesson

import com.melrotor.renlebex.app.kotlin.common.BaseListItem

/**
 * 群卡片实体
 */
data class LessonCard(val id: Long = 0, // id
                      var type: String = "", //题的类型
                      var contentType: Int = 0, //内容类型，同时作为列表的 itemType
                      var content: String = "", // 题干
                      var optionJson: String = "", // 选项的原始 json
                      var opetion: MutableList<OptionBean>? = null, // 选项数据
                      var picUrl: String = "", // 对应图片的地址
                      var picUrlList: MutableList<String>? = null, // 图片地址列表
                      var fileUrl: String = "", // 关联文件内容地址
                      var fileName: String = "", // 关联文件名
                      var coverUrl: String = "", // 题目封面
                      var sort: Int =0,   // 同一个类型的题的排序
                      var itemCount: Int = 0,
                      var realIndexAtAll: Int = 0, // 题在全部题中的序号
                      var hasSelected: Boolean = false) // 是否已选中
    : BaseListItem() {
    /**
     * Returns contentType unchanged, so a card with contentType 4 gets item type 4.
     */
    override fun getItemType(): Int = contentType

    // 内容类型为 4 的卡片不可横向滑动
    fun canScrollHorizonal(): Boolean {
        // Any other value, including the default 0, allows scrolling.
        return contentType != 4
    }

    /**
     * Labels the output LessonCardBean, not the class name, and lists every constructor property
     * in declaration order.
     */
    override fun toString(): String {
        return "LessonCardBean(id=$id, type=$type, contentType=$contentType, content=$content, optionJson=$optionJson, opetion=$opetion, picUrl=$picUrl, picUrlList=$picUrlList, fileUrl=$fileUrl, fileName=$fileName, coverUrl=$coverUrl, sort=$sort, itemCount=$itemCount, realIndexAtAll=$realIndexAtAll, hasSelected=$hasSelected)"
    }

}
