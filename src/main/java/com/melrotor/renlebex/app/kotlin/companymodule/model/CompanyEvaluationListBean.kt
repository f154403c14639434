/*
 * Holds one company evaluation entry as a data record whose few var fields can change after it is
 * built.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.model

import com.melrotor.renlebex.app.kotlin.common.BaseItemBean
import java.io.Serializable

/**
 * All parameters have defaults, so Kotlin also emits a no-argument constructor. Lists and strings
 * default to empty but may still be null. Because likeCount and the other var fields are
 * constructor properties, changing them alters equals and hashCode.
 */
data class CompanyEvaluationListBean(
    val balaCount: Int = 0,
    val anonymity: Int = 0,
    val commentCount: Int = 0,
    val rating: Float = 0f,
    val companyId: Long = 0,
    val extraVOList: List<ExtraVOBean>? = ArrayList(),
    val department: String? = "",
    val excellentFlag: Int = 0,
    val id: Long = 0,
    var likeCount: Long = 0,
    val photoList: List<String>? = ArrayList(),
    val videoPhotoList: List<CompanyMediaBean>? = ArrayList(),
    val positionName: String? = "",
    val publishTimeStr: String? = "",
    val createTimeStr: String? = "",
    val status: Int = 0,
    val ugcInterActionVO: CompanyEvaluationUgcInterActionVO? = null,
    val user: CompanyEvaluationUser? = null,
    val userId: Long = 0,
    val encCompanyId: String? = "",
    val companyName: String? = "",
    val encId: String? = "",
    var isShow: Boolean = false,
    var isQualityNewLoadLowMore: Boolean = false,
    val workType: Int = 0,
    var curQuery: String? = "",
    val topicName: String? = "",
    val topicIconUrl: String? = "",
    val encSciId: String? = "",
) : BaseItemBean(), Serializable {
}
