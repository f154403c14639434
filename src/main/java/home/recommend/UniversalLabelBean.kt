/*
 * Label data in which only rcmdTagId has a default, so callers must pass every other property.
 */
package home.recommend

import java.io.Serializable

data class UniversalLabelBean(
    var tagId: Long,
    var rcmdTagId: String = "",//标签id
    var targetId: Long,
    var tagType: Int,
    var name: String?,
    var pic: String?,
    var labelUrl: String?,
) : Serializable
