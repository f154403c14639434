package com.melrotor.renlebex.app.kotlin.companymodule.model

import java.io.Serializable

//薪资统计情况
data class SalaryStateItem(
        //差异:40%
        val contrast: Float,
        //月工资
        val count: Float,
        //月工资 - 百分比
        var countV2: Float = 0f,
        //名称
        var name: String = "",
        // 该Item的百分比
        var yaxisPercent: Int = 0,
        //中位数
        val mid: Float,
        //是否显示差距
        val showContrast: Boolean
) : Serializable
