package chart.bean

import android.graphics.Region
import com.melrotor.renlebex.view.R
import java.io.Serializable

/**
 * @description 竖直柱状图数据bean
 */
data class VerticalBarBeanV3(
    var count: Float = 0F,// 条形数值
    var name: String? = "",// x轴文字
    var isSelected: Boolean = false,// 是否选中
    var isMiddleNumber: Boolean = false,// 是否显示百分比
    var percentInBar: Float = 0F,// 百分比
    var avg: Float = 0F,// 平均值
    var region: Region? = null,// 触摸判断的区域
    var title: String? = "",// 顶部标题文字
    var subTitles: List<VerticalBarSubTitleBean>? = null,// 顶部的文字
    var color: Int = R.color.color_000000,// 条状背景色值
    var showXText: Boolean = false,// 是否显示倾斜文字，不显示对应是数字
    var totalCount: Int = 0, // 总量
) : Serializable
