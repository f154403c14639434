/*
 * Holds one position's salary distribution: summary figures kept as strings, bar chart data with
 * its y-axis range, and a salary list; the two var fields can be set after construction.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.model

import com.melrotor.renlebex.app.kotlin.searchmodule.beans.SalaryStatItem
import com.melrotor.renlebex.app.kotlin.searchmodule.beans.SalaryV3
import java.io.Serializable

/**
 * Every parameter has a default, so it can be built with none given; serializing it also needs the
 * list element types to be serializable.
 */
data class SalaryDistributeBean(
    val avgSalary: String? = "",    //平均薪资
    val compareIndustryStatus: Int? = 0,   //与行业薪资的对比状态
    val gtAvgSalaryPercent: String? = "",  //大于行业平均薪资比例
    val maxSalary: String? = "",    //最高月薪
    val midSalary: String? = "",    //中位数
    val minSalary: String? = "",    //最低月薪
    val positionName: String? = "",     //用于展示岗位名称
    val publishCount: String? = "",   //数据条数
    val positionCount: Float? = 0f,     //维度视图的绘制数据比例
    var salaryStatItemsYaxis:List<Int> =emptyList(),//用于绘制维度视图柱子高度的范围
    //默认值为ArrayList
    val salaryStatItems: List<SalaryStatItem>? = arrayListOf(),//维度视图薪资分布数据
    var salaryList: List<SalaryV3> = emptyList()//薪资列表
) : Serializable
