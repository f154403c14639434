package com.melrotor.renlebex.app.kotlin.searchmodule.beans

import com.melrotor.renlebex.app.analysis.UgcType
import com.melrotor.renlebex.app.kotlin.usermodule.bean.UserFollowRecommend
import java.io.Serializable

/**
 * 行家列表数据
 */
data class SearchGuruBean(
    val userId: Long,
    val tiny: String,
    val name: String,
    val workDesc: String,
    val auth: Int,
    val highlightsName: MutableList<String>,
    val highlightsWorkDesc: MutableList<String>,
    val lid: String,
    var hasFollow: Int,
    var type: Int,
    var vImg: Int = 0,
    var userFollowRecommendVOs: MutableList<UserFollowRecommend>?
) : CommonPointBean(), Serializable {
    // A type of 0 means the default guru item type
    override fun getItemType() =
        if (type == 0) UgcType.GURU.value else type
}
