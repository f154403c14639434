/*
 * Serializable card pairing a position code and name with a count, all defaulted.
 */
package app.model

import java.io.Serializable

data class PositionGroupInterviewCard(
        //职位id
        var positionCode: Long = 0,
        //职位信息
        var positionName: String? = "",
        //目标公司数量
        var count: Int = 0
) : Serializable
