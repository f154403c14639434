/*
 * Carries one comment's id and text, its conversation and like counts with their description
 * strings, and a like flag, as a mutable, serializable data class.
 */
package com.melrotor.renlebex.app.kotlin.homemodule.bean

import java.io.Serializable

/**
 * Each count sits beside its own description string, and nothing here keeps them in step.
 */
data class CommentBean constructor(
    /**
     * 评论id
     */
    var commentId: Long = 0L,

    /**
     * 评论内容
     */
    var content: String = "",

    /**
     * 会话数
     */
    var commentCount: Int = 0,

    /**
     * 会话数描述
     */
    var commentCountDesc: String = "",

    /**
     * 点赞数
     */
    var prosCount: Long = 0L,

    /**
     * 点赞数描述
     */
    var prosCountDesc: String = "",

    /**
     * 是否已点赞
     */
    var hasLike: Int = 0,
):Serializable
