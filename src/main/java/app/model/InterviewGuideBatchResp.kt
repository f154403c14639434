/*
 * Groups three interview guide results into one serializable response: a detail report, a question
 * list and an interview list.
 */
package app.model

import api.ApiName
import com.melrotor.renlebex.app.network.result.ListData
import home.recommend.HomeRecommendInterviewBean
import java.io.Serializable

/**
 * Each field carries its own ApiName key and defaults to null, so any part may be absent.
 */
data class InterviewGuideBatchResp(
    //面试指南详情
    @ApiName("company.interview.job.guide.detail.report")
    var guideDetail: InterviewGuideDetailBatchResp? = null,
    //高频提问
    @ApiName("company.interview.job.guide.detail.question.list")
    var questionList: ListData<CompanyUgcQuestion>? = null,
    //面试评价
    @ApiName("company.interview.job.guide.detail.interview.list")
    var interviewList: ListData<HomeRecommendInterviewBean>? = null,
) : Serializable
