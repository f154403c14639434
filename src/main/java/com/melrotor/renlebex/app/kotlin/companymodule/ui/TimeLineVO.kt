package com.melrotor.renlebex.app.kotlin.companymodule.ui

import java.io.Serializable

/**
 * Each category list may be null; the timeline grouping code skips a null list just as it skips an
 * empty one.
 */
data class TimeLineVO constructor(
    var jobRecruitList: MutableList<CompanyTimeLineNetBean>? = null,
    var companyNewsList: MutableList<CompanyTimeLineNetBean>? = null,
    var enterpriseInfoList: MutableList<CompanyTimeLineNetBean>? = null,
    var enterpriseRiskInfo: MutableList<CompanyTimeLineNetBean>? = null,
    var knowledgeInfo: MutableList<CompanyTimeLineNetBean>? = null,
    var interviewList: MutableList<CompanyTimeLineNetBean>? = null
) : Serializable
