package com.melrotor.renlebex.app.kotlin.topicmodule.model.bean

import com.google.gson.annotations.SerializedName
import com.melrotor.renlebex.app.kotlin.common.VoteInfo
import com.melrotor.renlebex.app.kotlin.common.VoteResult
import com.melrotor.renlebex.app.kotlin.topicmodule.home.LinkTextBean
import java.io.Serializable

/**
 * A topic post as its detail page shows it (API sciItem.detail): the author, the text with its
 * links, pictures, video, vote and link card, and the praise and comment counts. The text, the
 * author's name and the comment count are also read under the names the post editor and the
 * comment writer send them by (content, nickName, commentCount).
 */
class DynamicDetailBean(
    var sciItemId: Long = 0,
    var sciId: Long = 0,
    var sciName: String? = "",
    var sciOnLine: Boolean = true,
    var userId: Long = 0,
    @SerializedName(value = "nickname", alternate = ["nickName"])
    var nickname: String? = "",
    var avatar: String? = "",
    var vImg: String? = "",
    var userDesc: String? = "",
    var pushlishTimeStr: String? = "",
    var hasFollow: Int = 0,
    var selection: Int = 0,
    @SerializedName(value = "text", alternate = ["content"])
    var text: String = "",
    var contentLinkList: List<LinkTextBean>? = null,
    var pics: List<String>? = null,
    var video: DynamicVideo? = null,
    var voteInfo: VoteInfo? = null,
    var voteResultVOs: List<VoteResult>? = null,
    var linkObj: DynamicLink? = null,
    var prosNum: Long = 0,
    var isPros: Boolean = false,
    var prosUsers: List<ProsUser>? = null,
    @SerializedName(value = "reviewNum", alternate = ["commentCount"])
    var reviewNum: Int = 0,
    var canShare: Boolean = true
) : Serializable

/** A post's video: its address, cover and shown length. */
class DynamicVideo(
    var videoAddress: String? = "",
    var videoCoverAddress: String? = "",
    var videoTime: String? = ""
) : Serializable

/** The link card under a post. */
class DynamicLink(
    var linkName: String? = "",
    var linkImg: String? = "",
    var linkAddress: String? = ""
) : Serializable

/** One of the users who praised a post: the avatar and its badge. */
class ProsUser(
    var userId: Long = 0,
    var tiny: String? = "",
    var vImg: String? = ""
) : Serializable {
    var nickName: String? = ""
}
