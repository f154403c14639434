package app.model

import com.google.gson.annotations.SerializedName
import com.melrotor.renlebex.app.network.result.ListData
import home.recommend.HomeRecommendInterviewBean
import java.io.Serializable

/**
 * The interview guide detail's batch-run answer: each part sits under its command's name and stays
 * null when the answer lacks it.
 */
data class InterviewGuideBatch(
    @SerializedName("company.interview.job.guide.detail.report")
    var guideDetail: InterviewGuideDetailBatchResp? = null,
    @SerializedName("company.interview.job.guide.detail.question.list")
    var questionList: ListData<CompanyUgcQuestionBean>? = null,
    @SerializedName("company.interview.job.guide.detail.interview.list")
    var interviewList: ListData<HomeRecommendInterviewBean>? = null,
) : Serializable
