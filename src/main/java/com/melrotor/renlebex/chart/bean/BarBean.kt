package com.melrotor.renlebex.chart.bean

import android.graphics.RectF
import android.graphics.Region
import com.chad.library.adapter.base.entity.MultiItemEntity
import java.io.Serializable

/**
 * Description  通用bean，包含名字和数量，通用条形图和饼图
 */
data class BarBean(
    /**
     * 数据
     */
    var num: Float = 0f,
    /**
     * 名称
     */
    var name: String? = "",
    /**
     * 是否是虚线
     */
    var isDivider: Boolean = false,
    /**
     * 单位
     */
    var unit: String? = "",
    /**
     * 是否选中，用在饼图点击事件
     */
    var isSelected: Boolean = false,
    /**
     * 可触摸区域  矩形 用在条形图点击区域
     */
    var arcRect: RectF? = null,
    /**
     * 可触摸区域 扇形  用在饼图点击区域
     */
    var region: Region? = null,
    /**
     * 柱状图/折线图 展示弹框
     */
    var showMarker: Boolean = false,
    /**
     * 折线图扩展字段
     */
    var extendedParameters: String? = null,
    /**
     * 饼图ICON，有图时，优先展示ICON，否则展示名称
     */
    var icon: String? = null,
    /**
     * 中位数
     */
    var isMiddleNumber: Boolean = false,
    /**
     * 百分比值
     */
    var percentInBar: Float? = 0f
) : MultiItemEntity, Serializable {
    /**
     * 列表条目类型，固定为 1
     */
    override fun getItemType(): Int = 1

    /** A salary bar; hasMiddle marks the bar holding the median, at middleLocation (0..1) across it. */
    constructor(num: Float, name: String?, hasMiddle: Boolean, middleLocation: Float = 0f, isFirst: Boolean = false) :
        this(num, name, isMiddleNumber = hasMiddle, percentInBar = middleLocation)
}
