package com.melrotor.renlebex.app.kotlin.companymodule.bean

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A comment under an answer. The list starts with one [defaultItem] row: the comments' heading
 * (their count, the order and the prompt to write one).
 */
class CommentBean : MultiItemEntity, Serializable {
    var defaultItem: Boolean = false
    var commentId: Long = 0
    var userId: Long = 0
    var nickName: String? = ""
    var avatar: String? = ""
    var content: String? = ""
    var pubTimeDesc: String? = ""
    /** The user this comment replies to, when it is a reply. */
    var replyNickName: String? = ""

    override fun getItemType(): Int = 0
}

/** A page of an answer's comments; the next page starts after [lastReviewId]. */
class CommentListResult : Serializable {
    var list: ArrayList<CommentBean>? = null
    var hasNext: Boolean = false
    @SerializedName(value = "lastReviewId", alternate = ["lastId"])
    var lastReviewId: Long = 0
    var commentCountDesc: String = ""
    var loadMoreDesc: String = ""
}
