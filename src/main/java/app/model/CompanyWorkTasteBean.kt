/*
 * Gathers one entry's text, pictures, author details and counts into a BaseListItem. The lists
 * default to empty ArrayLists rather than null, though null can still be passed in.
 */
package app.model

import com.melrotor.renlebex.app.kotlin.common.BaseListItem

data class CompanyWorkTasteBean(
    val contentList: List<CompanyWorkTasteContent>? = arrayListOf(),
    val encCompanyId: String? = "",
    val encId: String? = "",
    var isShow: Boolean = false,
    val hasPros: Boolean = false,
    val hiredateStr: String? = "",
    val nickName: String? = "",
    val picList: List<String>? = arrayListOf(),
    val positionName: String? = "",
    var prosCount: Long = 0,
    val publishTimeStr: String? = "",
    val quality: Int = 0,
    val title: String? = "",
    val userAvatar: String? = "",
    val userId: Int = 0,
    val ugcInterActionVO: CompanyEvaluationInteraction? = null,
    var likeCount: Long = 0
) : BaseListItem()
