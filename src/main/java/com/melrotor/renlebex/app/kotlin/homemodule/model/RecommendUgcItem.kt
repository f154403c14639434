package com.melrotor.renlebex.app.kotlin.homemodule.model

/**
 * Content recommended under a topic post (API recommend.ugc.list.v3): a post, a question or an
 * answer by its rcmdType, or a universal card.
 */
class RecommendUgcItem(
    var sciItemId: Long = 0,
    var socialId: Long = 0,
    var title: String? = "",
    var content: String? = "",
    var nickName: String? = "",
    var ugcUrl: String? = ""
) : RecommendCard()
