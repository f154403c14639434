/*
 * Lists four comment categories, told apart only by name and declaration order.
 */
package com.melrotor.renlebex.app.kotlin.common.view

enum class CommentType {
    /**
     * 话题
     */
    TOPIC,

    /**
     * 面经
     */
    INTERVIEW,

    /**
     * 评价
     */
    REVIEW,

    /**
     * 回答
     */
    ANSWER
}
