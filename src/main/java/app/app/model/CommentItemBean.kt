/*
 * Holds one comment or reply as a serializable data class that a multi-type list adapter can
 * render. Each item can nest further beans of the same type in reviewVOList and replyVO, so a
 * whole thread forms a tree.
 */
package app.model

import com.chad.library.adapter.base.entity.MultiItemEntity
import java.io.Serializable

/**
 * Most ids come in pairs of a Long and an enc-prefixed String. hasNext and encCompanyId have no
 * default, so every construction must pass them.
 */
data class CommentItemBean(

        /**和资讯有关的积分id */
        var balaId: Long = 0L,
        var encBalaId: String? = "",

        /**话题*/
        var topicId: Long = 0L,
        var encTopicId: String? = "",

        /**问题和课程有关的积分id */
        var questionId: Long = 0L,
        var encQuestionId: String? = "",

        var interviewId: Long = 0L,
        var encInterviewId: String? = "",
        /**评论内容*/
        var content: String? = "",
        /**发起人头像*/
        var avatar: String? = "",
        /**发起人昵称*/
        var nickName: String? = "",
        /**发起人ID*/
        var userId: Long = 0L,
        var encId: String? = "",

        /**评论id*/
        var reviewId: Long = 0,
        var encReviewId: String? = "",
        /**回复id*/
        var replyId: Long = 0,
        var encReplyId: String? = "",

        /**点赞数量*/
        var prosCount: Int = 0,
        /**自己是否点过赞*/
        var hasInteract: Boolean = false,
        /**发布时间*/
        var publishTimeStr: String? = "",
        /**是否是发布人*/
        var upUser: Boolean = false,
        /**内容状态*/
        var status: Int = 1,
        /**积分评论列表*/
        var reviewVOList: List<CommentItemBean>? = null,
        /**回复评论列表*/
        var replyVO: CommentItemBean? = null,
        /**是否还有下一页*/
        var hasNext: Boolean,
        /**回复总数*/
        var totalCount: Int = 0,

        var companyId: Long = 0L,
        var encCompanyId: String?,
        /** 1 企业账号 */
        var type: Int = 0,
        /**是否是发起人*/
        var questionUser: Boolean = false,
        /**是否是回复人*/
        var answerUser: Boolean = false
) : MultiItemEntity, Serializable {
    /**
     * Returns 0 for every item, so an adapter keyed on item type treats comments and replies
     * alike. isAuthCompany is true only when type is exactly 1.
     */
    override fun getItemType(): Int = 0

    /**
     * 是否是企业号
     */
    fun isAuthCompany(): Boolean = type == 1

}
