/*
 * Holds one answer a user published: the answer text and ids, the question it answers with its
 * ids, the author, and whether that question was since deleted.
 */
package com.melrotor.renlebex.app.kotlin.usermodule.bean

import com.melrotor.renlebex.app.kotlin.common.BaseItemBean
import com.melrotor.renlebex.app.kotlin.common.BaseUserInfo

data class UserPublishAnswerItemBean(
    var user: BaseUserInfo = BaseUserInfo(),
    var question: String? = "", //当前评论的问题
    var questionId: Long = 0L,
    var content: String? = "", //回答内容
    var encQuestionId: String? = "",
    var encUgcId: String? = "",
    var ugcId: Long = 0L, //回答id
    var hasDeleteQuestion:Boolean=false//判断问题是否已经删除
) : BaseItemBean()
