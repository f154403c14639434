/*
 * Carries one company evaluation as a list item: counts, rating, ids, media lists, user and
 * interaction objects, and topic fields, each with a default so it can be built with no arguments.
 */
package app.model

import com.melrotor.renlebex.app.kotlin.common.BaseListItem

/**
 * Its var properties can change after construction, and because data class equals and hashCode use
 * every constructor property, editing likeCount or isShow changes equality.
 */
data class CompanyEvaluationListBean(
    val balaCount: Int = 0,
    val anonymity: Int = 0,
    val commentCount: Int = 0,
    val rating: Float = 0f,
    val companyId: Long = 0,
    val extraVOList: MutableList<ExtraVOBean>? = mutableListOf(),
    val department: String? = "",  //入职部门
    val excellentFlag: Int = 0,
    val id: Long = 0,
    var likeCount: Long = 0,
    val photoList: MutableList<String>? = mutableListOf(),  //评论图片列表
    val videoPhotoList: MutableList<CompanyMediaBean>? = mutableListOf(),  //媒体文件列表
    val positionName: String? = "",
    val publishTimeStr: String? = "",
    val createTimeStr: String? = "",
    val status: Int = 0,
    val ugcInterActionVO: CompanyEvaluationInteraction? = null,
    val user: CompanyEvaluationUser? = null,
    val userId: Long = 0,
    val encCompanyId: String? = "",
    val companyName:String? = "",
    val encId:String? = "",
    var isShow: Boolean = false,
    var isQualityNewLoadLowMore: Boolean = false,
    val workType: Int = 0,
    var curQuery: String? = "",
    val topicName: String? = "",
    val topicIconUrl: String? = "",
    val encSciId: String? = ""
) : BaseListItem()
