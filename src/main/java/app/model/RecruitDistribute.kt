package app.model

import java.io.Serializable

/**
 *   招聘分布元组
 * @property dataId Long
 * @property name String
 * @property percent Float
 */
data class RecruitDistribute(
    var dataId: Long = 0,
    var name: String = "",
    var percent: Float = 0f,
) : Serializable
