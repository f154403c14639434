package com.melrotor.renlebex.app.kotlin.companymodule.model

import java.io.Serializable

/**
 * lectureId and id have no defaults, so every construction must supply both.
 */
data class LectureBean(
        var lectureId: Long, //lectureId (integer, optional): 讲座id ,
        var id: Long,
        var logo: String? = "", //logo (string, optional): 讲座logo ,
        var name: String? = "", //name (string, optional): 讲座名称
        var place: String? = "",
        var typeStr: String? = "",
        var pageUrl: String? = ""
) : Serializable
