package com.melrotor.renlebex.app.kotlin.companymodule.model

import java.io.Serializable

// name (string, optional): 名称 ,
data class InterviewSource(
        var dataId: Long = 0,
        var name: String? = "",
        var percent: String? = ""
) : Serializable
