package com.melrotor.renlebex.app.kotlin.companymodule.model

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.melrotor.renlebex.app.kotlin.homemodule.bean.BannerConfig

/**
 * After an answer is published: a banner and the questions the user is invited to answer next.
 */
class AnswerPublishData(
    var banner: BannerConfig? = null,
    var list: List<InviteQuestion>? = null
)

/** A question waiting for answers (item type 1). */
class InviteQuestion(
    var questionId: Long = 0,
    var title: String? = "",
    var interestNumDesc: String? = "",
    var tags: List<String>? = null
) : MultiItemEntity {
    override fun getItemType() = 1
}
