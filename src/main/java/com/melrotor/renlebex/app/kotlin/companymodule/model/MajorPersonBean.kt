package com.melrotor.renlebex.app.kotlin.companymodule.model

import java.io.Serializable

/**
 *
 *主要人员
 */
data class MajorPersonBean(
    //姓名
    var name: String? = "",
    //职位
    var position: String? = "")
    : Serializable
