/*
 * Groups one company's info, its interview method entries, a BarBean list for charting and
 * HomeRecommendInterviewBean items; every field is nullable and starts null.
 */
package com.melrotor.renlebex.app.kotlin.homemodule.bean

import com.melrotor.renlebex.app.kotlin.companymodule.model.InterviewStream
import com.melrotor.renlebex.chart.bean.BarBean
import java.io.Serializable

data class HomeCompanyInterviewGroupBean(
    var companyInfo: BaseCompanyInfo? = null,
    var interviewMethod: MutableList<InterviewStream>? = null,
    var convertedInterviewMethod: MutableList<BarBean>? = null,
    var interviewList: MutableList<HomeRecommendInterviewBean>? = null,
) : Serializable
