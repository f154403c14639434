/*
 * Carries one salary bar's count, name, selection, mid value and contrast, which is shown only if
 * showContrast is set; region is transient, so it is dropped on serialization.
 */
package com.melrotor.renlebex.chart.barchart

import android.graphics.Region

import java.io.Serializable

data class SalaryBarBean(
    var count: Float = 0f,
    var name: String? = "",
    var isSelected: Boolean = false,
    var mid: Float = 0f,
    @Transient var region: Region? = null,
    var showContrast: Boolean = false,//是否需要展示该字段
    var contrast: Float = 0f,//对比数值
    var percentInBar: Float? = 0f
) : Serializable
