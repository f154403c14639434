package com.melrotor.renlebex.app.kotlin.companymodule.ui.binder

import com.melrotor.renlebex.app.kotlin.homemodule.model.RecommendUgcItem
import com.melrotor.renlebex.app.kotlin.topicmodule.view.binders.DynamicItemBinder
import com.melrotor.renlebex.app.module.router.UrlRouter

/** A company recommended under an answer's detail (questionId, replyId: the answer shown); a tap opens it by its link. */
class CompanyItemBinder(questionId: Long, replyId: Long) : DynamicItemBinder(questionId, replyId) {
    override fun open(item: RecommendUgcItem) {
        UrlRouter.open(item.ugcUrl)
    }
}
