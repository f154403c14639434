/*
 * Holds one bar's value, label, selection state, touch point and region, and comparison values.
 */
package chart.bean

import android.graphics.Region
import java.io.Serializable

/**
 * Equality and copy cover all eight constructor fields.
 */
data class SalaryBarBean(
    var count: Float = 0F,// 条形数值
    var name: String? = "",// x轴文字
    var isSelected: Boolean = false,// 是否选中
    var mid: Float = 0F,// 触摸判断的X轴点
    var region: Region? = null,// 触摸判断的区域
    var showContrast: Boolean = false,// 是否显示对比
    var contrast: Float = 0F, // 和平均线的对比值
    var percentInBar: Float? = 0F,// 触碰显示百分比
) : Serializable
