/*
 * Holds one answer a user published, pairing its author with the question it answers; each id is
 * kept both as a Long and as an enc-prefixed string.
 */
package app.interview

import com.melrotor.renlebex.app.kotlin.common.BaseListItem
import com.melrotor.renlebex.app.kotlin.common.BaseUserInfo

/**
 * Every field has a default, and each instance gets its own fresh BaseUserInfo, since Kotlin
 * evaluates the default on every call.
 */
data class UserPublishAnswerItemBean(
    var user: BaseUserInfo = BaseUserInfo(),

    var question: String? = "",
    var questionId: Long = 0L,

    var content: String? = "",
    var encQuestionId: String? = "",

    var encUgcId: String? = "",
    var ugcId: Long = 0L,

    var hasDeleteQuestion: Boolean = false
) : BaseListItem()
