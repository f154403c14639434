/*
 * Pairs one group's question total with that group's list of lesson cards, so both serialize
 * together as one object.
 */
package app.lesson

import java.io.Serializable

/**
 * 群卡片的展示
 */
data class GroupCard(var sumItemByGroup: Int = 0, // 当前组共有几道题目
                     var youleLessonItemBOList: MutableList<LessonCard>? = null)// 卡片内容列表
    : Serializable {

    override fun toString(): String {
        return "GroupCardBean(sumItemByGroup=$sumItemByGroup, youleLessonItemBOList=$youleLessonItemBOList)"
    }

}
