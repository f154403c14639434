package com.melrotor.renlebex.app.kotlin.companymodule.model

import java.io.Serializable

/**
 * 视频图片数据
 */
data class CompanyMediaBean(
    val fileType: Int = 0,
    val imageUrl: String? = "",
    val videoUrl: String? = "",
    val videoPath: String? = "",
    val watermark: String? = "",
    val imageWidth: Int = 0,
    val imageHeight: Int = 0
) : Serializable
