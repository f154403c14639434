package app.model

import java.io.Serializable

/**
 * 进群原因的返回结果
 */
data class GroupChatJoinReasonResult(
    var show: Boolean = false,
    var encCompanyId: String? = "",
    var memberCount: Int,
    var relationList: List<String>? = null,
    var companyName: String? = ""
) : Serializable
