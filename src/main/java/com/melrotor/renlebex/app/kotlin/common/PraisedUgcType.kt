package com.melrotor.renlebex.app.kotlin.common

import java.io.Serializable

/**
 *  UGC 打赏、赞、踩类型
 */
enum class PraisedUgcType(val type: Int) : Serializable {
    // 公司详情回答
    ANSWER(1),
    // 公司详情回答PK
    ANSWER_PK(2),
    // 公司详情评价
    REVIEW(3),
    // 公司详情面经
    INTERVIEW(4),
    // 回答评论
    ANSWER_COMMENT(5),
    // 评价面经评论
    INTERVIEW_REVIEW_COMMENT(6),
    // 广场话题和评论
    TOPIC(0),
    //发现里的动态
    DYNAMIC(7),
    //发现里动态评论
    DYNAMIC_COMMENT(8)
}
