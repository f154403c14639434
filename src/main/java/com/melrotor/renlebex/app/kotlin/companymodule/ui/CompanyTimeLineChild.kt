package com.melrotor.renlebex.app.kotlin.companymodule.ui

import android.graphics.Point

import java.io.Serializable

/**
 * 描述：公司时间轴
 */
data class CompanyTimeLineChild(
    var month: Float? = 0F,
    var year:String? = "",
    var totalCount: Float? = 0F,
    var recruitCount: Float? = 0F,//招聘
    var newsCount : Float? = 0F, //新闻
    var enterpriseInfoCount: Float? = 0F,//工商
    var enterpriseRiskCount: Float? = 0F,//风险
    var knowledgeCount: Float? = 0F,//智库
    var interviewCount: Float? = 0F,//面试
    var point : Point? = null,
    var isSelect : Boolean = false,//是否选中事件
    var markerTitle : String? = "",//图表悬浮文字
    var markerHint : String? = ""//图表悬浮文字
):Serializable
