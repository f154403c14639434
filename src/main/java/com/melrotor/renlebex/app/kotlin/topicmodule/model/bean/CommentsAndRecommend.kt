package com.melrotor.renlebex.app.kotlin.topicmodule.model.bean

import com.melrotor.renlebex.app.kotlin.homemodule.model.RecommendUgcItem

/** A post's first comment page together with the first page of the content recommended under it. */
class CommentsAndRecommend(
    var commentListResult: CommentListResult? = null,
    var recommendUgcListResult: RecommendUgcListResult? = null
)

/** A page of recommended content (API recommend.ugc.list.v3). */
class RecommendUgcListResult(
    var list: MutableList<RecommendUgcItem>? = null,
    var hasNext: Boolean = false
)
