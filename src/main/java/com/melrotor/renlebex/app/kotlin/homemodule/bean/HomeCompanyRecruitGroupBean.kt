/*
 * Groups a company's recruiting data for display: hiring trend records, the same trend as chart
 * Entry points, y-axis ticks and news cards.
 */
package com.melrotor.renlebex.app.kotlin.homemodule.bean

import com.kz.renlebex.charting.data.Entry
import java.io.Serializable

/**
 * All fields default to null, so any of them may be absent.
 */
data class HomeCompanyRecruitGroupBean(
        var companyInfo: BaseCompanyInfo? = null,
        var releaseTrends: List<ReleaseTrend>? = null,// 招聘趋势折线图
        var convertedReleaseTrends:List<Entry>?=null,// 招聘趋势折线图,转换成数据点后的List
        var releaseTrendsYaxis:List<Int>?=null,  //y轴对应维度刻度
        var newsList: List<UniversalCardBean>? = null//招聘动态
) : Serializable
