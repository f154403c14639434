package com.melrotor.renlebex.app.kotlin.companymodule.model

/**
 * Codes run 101 to 111 in order; keep each one distinct.
 */
enum class GroupChatViewType(val type: Int) {
    SIMPLE_TEXT(101),
    QUESTION(102),
    TOPIC(103),
    ANSWER(104),
    VOTE(105),
    QUOTE(106),
    MSG_JOIN(107), //消息类型-- 加入
    MSG_EMOJI(108), //消息类型-- 表情
    MSG_VOTE_RESULT(109), //消息类型-- 投票结果
    MSG_WELCOME_JOIN_GROUP_NEW(110), //消息类型-- 欢迎进群
    MSG_OPEN_PUSH(111)//引导开启通知
}
