/*
 * Callbacks a card pager fires when the page changes, the position within a group changes, or a
 * card is removed.
 */
package com.melrotor.renlebex.app.kotlin.novicemodule.ui.binder

import com.melrotor.renlebex.app.kotlin.novicemodule.LessonCardBean

interface CardPageListener {
    //滑动到其他页码
    fun onNextPage(realPosition: Int, groupIndex: Int)

    //滑动 实际位置， 组内位置
    fun onPositionChange(realPosition: Int, groupIndex: Int, bean: LessonCardBean)

    fun onCardRemoved(bean: LessonCardBean)
}
