package com.melrotor.renlebex.app.kotlin.topicmodule.model.bean

import com.chad.library.adapter.base.entity.MultiItemEntity
import app.velvovo.LinkTextBean

/** A recommended topic post in the followed feed (row type 7). */
class TopicDynamicItem2 : MultiItemEntity {
    override fun getItemType(): Int = 7

    var sciId: Long = 0
    var sciItemId: Long = 0
    var userId: Long = 0
    var nickname: String? = ""
    var avatar: String? = ""
    var vImg: Int = 0
    var userDesc: String? = ""
    var text: String? = ""
    var contentLinkList: List<LinkTextBean>? = null
    var pics: List<String>? = null
    var video: VideoInfo? = null
    var link: String? = null
    var linkObj: LinkInfo? = null
    var selection: Int = 0
    var pushlishTimeStr: String? = ""
    var prosNum: Long = 0
    var isPros: Boolean = false
    var hasFollow: Int = 0
    var reviewNum: Long = 0
    var reviewHasNext: Boolean = false
    var reviewList: List<ReviewItem>? = null
}
