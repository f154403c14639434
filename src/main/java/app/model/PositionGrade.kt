/*
 * Serializable position grade record where every field has a default, strings empty and numbers
 * zero, so it can be built without arguments.
 */
package app.model

import java.io.Serializable

data class PositionGrade(
    var comGroup: String? = "",
    var createTime: String? = "",
    var encId: String? = "",
    var grade: Int = 0,
    var id: Long = 0,
    var name: String? = "",
    var positionCode: Long = 0,
    var status: Int = 0,
    var updateTime: String? = ""
):Serializable
