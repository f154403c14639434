/*
 * A serializable, self-nesting selection node: subLevelModelList holds children of the same type,
 * and isSelect and isArea are plain flags.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui

import java.io.Serializable

data class PositionInterviewBean(
    var isSelect: Boolean = false,
    var source: String? = "0",
    var name: String = "",
    var code: Long = 0L,
    var subLevelModelList: List<PositionInterviewBean>? = null,
    var isArea: Boolean = false,
    val id: Long = 0
) : Serializable
