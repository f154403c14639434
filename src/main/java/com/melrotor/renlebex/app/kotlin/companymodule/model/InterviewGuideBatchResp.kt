/*
 * Holds a batched response whose three sections (guide detail, interview questions, interview
 * experiences) are filled by Gson from separate keys; any section missing from the JSON stays
 * null.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.model

import app.model.CompanyUgcQuestionBean

import com.google.gson.annotations.SerializedName
import com.melrotor.renlebex.app.kotlin.homemodule.bean.HomeRecommendInterviewBean
import com.melrotor.renlebex.app.network.result.ListData
import java.io.Serializable

/**
 * Gson matches each dotted SerializedName as one literal key name, not as a nested path, so these
 * keys must appear verbatim in the response object.
 */
data class InterviewGuideBatchResp(
    // 面试指南
    @SerializedName("company.interview.job.guide.detail.report")
    var guideDetail: InterviewGuideDetailBatchResp? = null,
    // 面试问题
    @SerializedName("company.interview.job.guide.detail.question.list")
    var questionList: ListData<CompanyUgcQuestionBean>? = null,
    @SerializedName("company.interview.job.guide.detail.interview.list")
    var interviewList: ListData<HomeRecommendInterviewBean>? = null,
):Serializable
