/*
 * Holds one entry's ids with their string counterparts, text, author and interaction flags, and
 * can nest further entries of the same type through reviewVOList and replyVO to form a tree.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.model

import com.chad.library.adapter.base.entity.MultiItemEntity
import java.io.Serializable

/**
 * hasNext and encCompanyId have no defaults, so every constructor call must pass them.
 */
data class CommentItemBean(
        var balaId: Long = 0,
        var encBalaId: String? = "",
        var topicId: Long = 0,
        var encTopicId: String? = "",
        var questionId: Long = 0,
        var encQuestionId: String? = "",
        var interviewId: Long = 0,
        var encInterviewId: String? = "",
        var content: String? = "",
        var avatar: String? = "",
        var nickName: String? = "",
        var userId: Long = 0,
        var encId: String? = "",
        var reviewId: Long = 0,
        var encReviewId: String? = "",
        var replyId: Long = 0,
        var encReplyId: String? = "",
        var prosCount: Int = 0,
        var hasInteract: Boolean = false,
        var publishTimeStr: String? = "",
        var upUser: Boolean = false,
        var status: Int = 1,
        var reviewVOList: MutableList<CommentItemBean>? = null,
        var replyVO: CommentItemBean? = null,
        var hasNext: Boolean,
        var totalCount: Int = 0,
        var companyId :Long = 0,
        var encCompanyId :String?,
        var type: Int = 0,//认证类型，默认为0，1:企业认证
        var questionUser :Boolean=false,
        var answerUser :Boolean=false
) : MultiItemEntity, Serializable {
    /**
     * Always returns 0, so a multi-type adapter treats every instance as one view type.
     */
    override fun getItemType(): Int {
        return 0
    }

    /**
     * Derived from type, not a constructor property, so equals, copy and toString ignore it.
     */
    val isAuthCompany: Boolean
        get() = type == 1
}
