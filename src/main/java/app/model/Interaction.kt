/*
 * Serializable state of one interaction: participant count, avatar, type and useful votes.
 */
package app.model

import java.io.Serializable

/**
 * interactionRank defaults to null, not empty, so readers must null-check it.
 */
data class Interaction(
        var count: Int = 0,                //互动人数
        var hasInteract: Boolean = false,  //是否发起过互动
        var pic: String? = "",             //头像
        var type: Int = 0,                 //互动类型
        var useFulCount: Int = 0,          //有用数
        var useFulType: Int = 0,           //是否点过有用
        var interactionRank: List<String>? = null) : Serializable
