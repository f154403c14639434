/*
 * Serializable state for the company group guide dialog, defaulting to an empty string list, not
 * joined, zero members and hidden.
 */
package app.model

import java.io.Serializable

/**
 * 企业群引导弹窗状态数据
 */
data class CompanyChatGroupGuide(
    var avgs: MutableList<String>? = mutableListOf(),

    /**
     * 是否已经加入
     */
    var hasJoin: Boolean = false,
    /**
     * 群内人数
     */
    var personCount: Int = 0,

    /**
     * 默认false
     */
    var isShow: Boolean = false
) : Serializable {

    /**
     * Prints all four properties in declaration order.
     */
    override fun toString(): String {
        return "CompanyChatGroupGuideBean(avgs=$avgs, hasJoin=$hasJoin, personCount=$personCount, isShow=$isShow)"
    }
}
