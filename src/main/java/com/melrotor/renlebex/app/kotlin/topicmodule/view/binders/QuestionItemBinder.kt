package com.melrotor.renlebex.app.kotlin.topicmodule.view.binders

import com.melrotor.renlebex.app.kotlin.homemodule.model.RecommendUgcItem
import com.melrotor.renlebex.app.module.router.UrlRouter

/** A question recommended under a topic post's detail; a tap opens it by its link. */
class QuestionItemBinder(topicId: Long, pageId: Long) : DynamicItemBinder(topicId, pageId) {
    override fun open(item: RecommendUgcItem) {
        UrlRouter.open(item.ugcUrl)
    }
}
