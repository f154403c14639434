package com.melrotor.renlebex.app.kotlin.companymodule.model

import java.io.Serializable

/**
 * 视频 图片
 * */
data class EnterpriseMediaBean(
 val fileType:Int = 0,
 val imageUrl:String? = "",
 val videoPath:String? = "",
 val watermark:String? = ""
):Serializable
