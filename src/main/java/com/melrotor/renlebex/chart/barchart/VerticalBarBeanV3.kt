package com.melrotor.renlebex.chart.barchart

import android.graphics.Region

import com.melrotor.renlebex.view.R

import java.io.Serializable

/**
 * color defaults to a color resource ID rather than an ARGB value, unlike DashLine, so resolve it
 * before painting.
 */
data class VerticalBarBeanV3(
    var count: Float = 0f,
    var name: String? = "",
    var isSelected: Boolean = false,
    var isMiddleNumber: Boolean = false,//是否是中位数｛数据集合排序后处于中间位置的数字｝
    var percentInBar: Float = 0f,
    var avg: Float = 0f,
    @Transient var region: Region? = null,
    var title: String? = "",
    var subTitles: List<VerticalBarSubTitleBean>? = null,
    var color: Int = R.color.color_000000,
    var showXText: Boolean = false,
    var totalCount: Int = 0
) : Serializable {
    /** A salary bar: title is the x-axis text, description the hint title, midValue the average line, hasMiddle and middleLocation the median mark. */
    constructor(
        count: Float,
        title: String?,
        isSelected: Boolean = false,
        hasMiddle: Boolean,
        description: String? = "",
        midValue: Float = 0f,
        middleLocation: Float = 0f,
        subTitle: List<VerticalBarSubTitleBean>? = null
    ) : this(count, title, isSelected, hasMiddle, middleLocation, midValue, title = description, subTitles = subTitle)

    /** A bar whose hint title is value. */
    constructor(count: Float, name: String?, value: String?, subTitleList: List<VerticalBarSubTitleBean>? = null) :
        this(count, name, title = value, subTitles = subTitleList)

    /** A share bar: percent is its height, percentName the x-axis text. */
    constructor(percentName: String?, percent: Float, title: String? = "", subTitleBeans: List<VerticalBarSubTitleBean>? = null) :
        this(percent, percentName, title = title, subTitles = subTitleBeans)
}
