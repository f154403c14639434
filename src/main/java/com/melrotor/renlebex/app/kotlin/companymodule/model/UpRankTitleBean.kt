package com.melrotor.renlebex.app.kotlin.companymodule.model

import java.io.Serializable

//榜单标题
data class UpRankTitleBean(
    var companyName: String? = "",
    var industryPercent: Float = 0f,
    var desc: String? = ""
) : Serializable
