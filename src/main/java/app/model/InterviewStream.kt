package app.model

import java.io.Serializable

/**
 * 面试数据bean
 */
data class InterviewStream (
    var picUrl: String? = "",
    var name: String? = "",
    var dataId: Int? = 0,
    var percent: Double =.0
): Serializable
