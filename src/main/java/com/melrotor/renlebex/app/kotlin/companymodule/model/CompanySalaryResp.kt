package com.melrotor.renlebex.app.kotlin.companymodule.model

import app.model.SalaryOverAllBean

import java.io.Serializable

/**
 * 薪资模块数据bean
 */
data class CompanySalaryResp(
    var wholeChart: SalaryOverAllBean? = null, //整体薪资数据的图表
    var expChart: SalaryExperienceBean? = null,//各工作年限的薪资统计数据
    var yearChart: SalaryOverYearBean? = null,//年终奖薪资统计数据
    var positionChart: SalaryPositionBean? = null,//岗位列表
    var questionTestInfo: CompanyQuestionInfoBean? = null//企业招聘模拟面试问题
) : Serializable
