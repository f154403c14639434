/*
 * Gives each interview row kind its int code. Codes 0–5 equal declaration order, so the factory's
 * range check holds.
 */
package com.melrotor.renlebex.app.kotlin.common.view

enum class InterviewItemType(val value: Int) {
    /**
     * 正文
     */
    CONTENT(0),

    /**
     * 标题
     */
    TITLE(1),

    /**
     * 问题
     */
    QUESTION(2),

    /**
     * 有序
     */
    ORDER_LIST(3),

    /**
     * 无序
     */
    UN_ORDER_LIST(4),

    /**
     * 话题
     */
    TOPIC(5)
}
