/*
 * Holds a company post as a list item, with mutable fields for the expanded state and the like
 * counts.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.model

import com.melrotor.renlebex.app.kotlin.common.BaseItemBean
import java.io.Serializable

/**
 * Data-class equality includes isShow, prosCount and likeCount, so changing these changes equals
 * and hashCode.
 */
data class CompanyWorkTasteBean(
    val contentList: MutableList<CompanyWorkTasteContent>? = mutableListOf(),
    val encCompanyId: String? = "",
    val encId: String? = "",
    var isShow: Boolean = false, // 是否显示全部
    val hasPros: Boolean = false, // 是否有点赞
    val hiredateStr: String? = "",
    val nickName: String? = "",
    val picList: MutableList<String>? = mutableListOf(),
    val positionName: String? = "",
    var prosCount: Long = 0, // 点赞数
    val publishTimeStr: String? = "",
    val quality: Int = 0,
    val title: String? = "",
    val userAvatar: String? = "",
    val userId: Int = 0,
    val ugcInterActionVO: CompanyEvaluationUgcInterActionVO? = null,
    var likeCount: Long = 0

) : BaseItemBean(), Serializable
