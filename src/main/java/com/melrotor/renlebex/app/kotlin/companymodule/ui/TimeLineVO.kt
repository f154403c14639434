/*
 * Holds the six per-category event lists of one timeline response item. Every list is nullable and
 * defaults to null, and CompanyTimelineViewModel groups each one by month.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui

import java.io.Serializable

data class TimeLineVO constructor(
    var jobRecruitList: MutableList<CompanyTimeLineListNetBean>? = null,
    var companyNewsList: MutableList<CompanyTimeLineListNetBean>? = null,
    var enterpriseInfoList: MutableList<CompanyTimeLineListNetBean>? = null,
    var enterpriseRiskInfo: MutableList<CompanyTimeLineListNetBean>? = null,
    var knowledgeInfo: MutableList<CompanyTimeLineListNetBean>? = null,
    var interviewList: MutableList<CompanyTimeLineListNetBean>? = null
) : Serializable
