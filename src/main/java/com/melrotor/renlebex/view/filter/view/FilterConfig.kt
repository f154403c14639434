package com.melrotor.renlebex.view.filter.view

/**
 * 筛选配置类
 * */
data class FilterConfig constructor(
    var textSize: Int, var normalTextColor: Int, var selectedTextColor: Int,
    var normalBgColor: Int, var selectedBgColor: Int, var iconId: Int,
    var mLineColor: Int = 0Xffeeeeee.toInt(),
    var mDividerColor: Int = 0Xffdddddd.toInt(),
    var mDividerPadding: Int = 13,
    var mTabTextSize: Int = 13,
    var mTabDefaultColor: Int = 0Xff666666.toInt(),
    var mTabSelectedColor: Int = 0Xff008df2.toInt(),
    var drawableRight: Int = 10,
    var paddingVertical: Int = 2,
    var paddingHorizontal: Int = 15,
    var bgCorners: Int = 12
)
