/*
 * Holds one user entry for search result lists as a serializable bean. Its list item type comes
 * from the mutable type field, with zero mapped to UgcType.GURU's value.
 */
package com.melrotor.renlebex.app.kotlin.searchmodule.beans

import com.melrotor.renlebex.app.analysis.UgcType
import com.melrotor.renlebex.app.kotlin.usermodule.bean.UserFollowRecommend
import java.io.Serializable

data class SearchUserBean(
    val userId: Long,
    val tiny: String,
    val name: String,
    val workDesc: String,
    val auth: Int,
    val highlightsName: List<String>,
    val highlightsWorkDesc: List<String>,
    val lid: String,
    var hasFollow: Int,
    var type: Int,
    var vImg: Int = 0,
    var userFollowRecommendVOs: List<UserFollowRecommend>?,
) : BaseSearchBean(), Serializable {
    override fun getItemType(): Int {
       // Zero falls back to UgcType.GURU.value; any other type, such as 5, is returned unchanged.
       return if(type == 0) UgcType.GURU.value else type
    }
}
