package com.melrotor.renlebex.app.kotlin.companymodule.ui.filter

import com.melrotor.renlebex.app.kotlin.usermodule.view.authentication.PositionBean
import java.io.Serializable

/**
 * 推荐地区
 */
data class RecommendAreaBean(
    var regions: List<PositionBean>,
    var citys:List<PositionBean>
) : Serializable
