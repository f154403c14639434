/*
 * Card data with a user, non-null text fields and a position list, all defaulting to empty.
 */
package com.melrotor.renlebex.app.kotlin.homemodule.bean

import com.melrotor.renlebex.app.kotlin.common.BaseUserInfo
import java.io.Serializable

/**
 * Kotlin flags every use of this class with a deprecation warning.
 */
@Deprecated("offline")
data class HomeRecommendCardPosition(
        var user: BaseUserInfo = BaseUserInfo(),
        var content: String = "",
        var moreContent: String = "",
        var moreUrl: String= "",
        var positionList: MutableList<PositionBean> = arrayListOf(),
) : Serializable{

}
