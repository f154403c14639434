/*
 * Carries one search hit, either a question or a reply, with preformatted count text, raw ids and
 * counts, and lists of highlight fragments.
 */
package com.melrotor.renlebex.app.kotlin.searchmodule.beans

/**
 * Only replyGood has no default, so every construction must supply it. The generated equals and
 * copy cover only these constructor properties.
 */
data class QuestionReplyVO(
    var commentCountDesc: String = "",
    var followCountDesc: String = "",
    var highlightsLabel: List<String> = listOf(),//关键词 或者通用关键词
    var highlightsReplyContent: List<String> = listOf(),//搜索内容高亮
    var highlightsTitle: List<String> = listOf(),//搜索内容高亮
    var label: String = "",
    var prosCountDesc: String = "",
    var replyAvatar: String = "",
    var replyContent: String = "",
    var replyCountDesc: String = "",
    var replyNickName: String = "",
    var replyPic: String = "",
    var title: String = "",
    var type: Int = 0,//1问题2回复
    var replyId: Long = 0,
    var questionId: Long = 0,
    var prosCount: Long = 0,
    var hasLike: Int = 0,
    var replyGood: Int) : CommonPointBean() {
}
