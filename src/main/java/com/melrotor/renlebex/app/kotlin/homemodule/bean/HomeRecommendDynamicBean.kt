/*
 * Carries one recommended post's data: author, pictures, vote, video, link, text content and like
 * counts, and extends HomeCommonBean.
 */
package com.melrotor.renlebex.app.kotlin.homemodule.bean

import com.melrotor.renlebex.app.kotlin.common.BaseUserInfo
import com.melrotor.renlebex.app.kotlin.common.VoteInfo
import com.melrotor.renlebex.app.kotlin.common.VoteResult
import com.melrotor.renlebex.app.kotlin.topicmodule.home.LinkTextBean
import java.io.Serializable

/**
 * Kotlin warns at every use because of this annotation; ugcId and socialId have no defaults and
 * must always be passed, while the nullable lists and objects may be set to null.
 */
@Deprecated("offline")
data class HomeRecommendDynamicBean(
    var user: BaseUserInfo = BaseUserInfo(),
    var ugcId: Long,
    var socialId: Long,
    var pics: MutableList<String>? = mutableListOf(),
    var picNum: Int = 0,
    var voteInfo: VoteInfo? = null,
    var voteResultVOs: MutableList<VoteResult>? = mutableListOf(),
    var video: VideoBean? = null,
    var link: DynamicLinkBean? = null,
    var selection: Int = 0,
    var label: String = "",
    var contentLinkList: MutableList<LinkTextBean>? = mutableListOf(),
    var content: String = "",
    var contentType: Int = 0,
    var commentCountDesc: String = "",
    var prosCount: Long = 0,
    var hasLike: Int = 0
) : HomeCommonBean(),Serializable {
}
