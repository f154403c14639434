package com.melrotor.renlebex.app.kotlin.companymodule.bean

import java.io.Serializable

/**
 * An answer as its detail page shows it: the author, the text and pictures, the likes (with the
 * first likers), the question it answers and the next answer of that question.
 */
class AnswerDetailBean : Serializable {
    var replyId: Long = 0
    var nextReplyId: Long = 0
    var content: String? = ""
    var pubTimeDesc: String? = ""
    var pics: ArrayList<String>? = null
    var prosCount: Long = 0
    /** 1 when the current user liked the answer. */
    var hasLike: Int = 0
    var prosUsersCount: Int = 0
    var prosUsers: List<PraiseUser>? = null
    var user: AnswerUser? = null
    var question: AnswerQuestion? = null

    class AnswerUser : Serializable {
        var userId: Long = 0
        var nickName: String? = ""
        var avatar: String? = ""
        var vImg: Int = 0
        var workDesc: String? = ""
        /** The follow state as AddAttentionNoStroke shows it (0/2 not followed, 1/3 followed). */
        var hasFollow: Int = 0
    }

    class PraiseUser : Serializable {
        var tiny: String? = ""
        var vImg: Int = 0
    }

    class AnswerQuestion : Serializable {
        var id: Long = 0
        var title: String? = ""
        var desc: String? = ""
    }
}
