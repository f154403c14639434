package com.melrotor.renlebex.app.kotlin.common.view

/**
 * Values run 0 to 5 with no gaps. getViewType relies on this range matching the entry count.
 */
enum class InterviewContentType(val value: Int) {
    CONTENT(0),//纯文本内容
    TITLE(1),//标题
    QUESTION(2),//面试题
    ORDER_LIST(3),//有序列表
    UN_ORDER_LIST(4),//无序列表
    TOPIC(5),//话题
}
