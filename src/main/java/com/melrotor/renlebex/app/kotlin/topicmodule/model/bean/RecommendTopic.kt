package com.melrotor.renlebex.app.kotlin.topicmodule.model.bean

/** A topic offered under "topics you may like"; [seeMoreItem] marks the closing "see more" cell. */
class RecommendTopic(
    var socialId: Long = 0,
    var socialName: String? = "",
    var tinyIcon: String? = "",
    var isFollow: Boolean = false,
    var seeMoreItem: Boolean = false
)
