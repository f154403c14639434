package com.melrotor.renlebex.app.kotlin.companymodule.model

import com.chad.library.adapter.base.entity.MultiItemEntity

import java.io.Serializable

/**
 * 公司问答内容实体,包含问题信息
 */
data class CompanyRecommendUserQuestionVO (
    val avatar: String = "",
    val followNum: Int = 0, // 问题关注度
    val nickname: String = "",
    val questionId: Long = 0L,// 问题列表item 的 id
    val title: String = ""
    ):Serializable,MultiItemEntity{
    /**
     * Fixed at 0; keep it different from CompanyRecommendToReviewVO's 1 when both share one list.
     */
    // type = 0 代表  问题item
    override fun getItemType(): Int = 0
}
