/*
 * Holds a comment's id, text, comment and like counts with their display texts, and a like flag.
 */
package home.recommend

import java.io.Serializable

/**
 * Because every property has a default, a no-argument constructor exists.
 */
data class CommentBean(
    var commentId: Long = 0,
    var content: String = "",
    var commentCount: Int = 0,                       // 评论数量
    var commentCountDesc: String = "",               // 评论数量
    var prosCount: Long = 0,                         // 点赞数
    var prosCountDesc: String = "",                  // 点赞数量
    var hasLike: Int = 0                             // 是否赞过
) : Serializable
