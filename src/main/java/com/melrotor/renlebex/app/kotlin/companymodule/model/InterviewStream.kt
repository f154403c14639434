package com.melrotor.renlebex.app.kotlin.companymodule.model

import java.io.Serializable

//picUrl (string, optional): 图片链接 ,
//name (string, optional): 名称 ,
//percent (number, optional): 百分比 ,
data class InterviewStream(
        var picUrl: String? = "",
        var name: String? = "",
        var dataId: Int? = 0,
        var percent: Double = 0.0
) : Serializable
