/*
 * Holds one lesson card for a list adapter; contentType serves as both the adapter view type and
 * the switch for horizontal swiping, while sort, itemCount and realIndexAtAll record the card's
 * position and progress.
 */
package com.melrotor.renlebex.app.kotlin.novicemodule

import com.melrotor.renlebex.app.kotlin.common.BaseItemBean

/**
 * 分组的ItemBean
 */
data class LessonCardBean(
    val id: Long = 0,
    var type: String? = "",
    var contentType: Int = 0,// 卡片分类
    var content: String? = "",// 内容
    var optionJson: String? = "",
    var opetion: List<OptionBean>? = null,// 选项
    var picUrl: String? = "",// 图片
    var picUrlList: List<String>? = null,// 图片列表
    var fileUrl: String? = "",// 文件地址
    var fileName: String? = "",// 文件名
    var coverUrl: String? = "",// 封面
    var sort: Int =0,               // 卡片的位置
    var itemCount: Int = 0,         // 已浏览卡片的数量
    var realIndexAtAll : Int = 0,   // 在总的卡片中的实际位置
    var hasSelected: Boolean = false,// 是否已经选了答案了

    ) : BaseItemBean() {
    override fun getItemType(): Int {
        // Returning contentType directly gives each card category its own view type.
        return contentType
    }

    // 内容类型为 4 的卡片不能横向滑动
    fun canScrollHorizonal(): Boolean {
        // Any other value, including the default 0, allows swiping.
        return contentType != 4
    }
}
