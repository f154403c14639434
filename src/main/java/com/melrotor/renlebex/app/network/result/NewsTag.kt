/*
 * Serializable tag attached to a news entry; tagId and targetId have no defaults, so callers must
 * supply them.
 */
package com.melrotor.renlebex.app.network.result

import java.io.Serializable

data class NewsTag(
    var tagType:Int=0,
    var tagId:Long,
    var labelUrl:String?="",
    var targetId:Long,
    var name:String?="",
    var pic:String? =""
):Serializable
