/*
 * Serializable interview summary with scores, recommended interviews, sources, process rates and
 * streams, defaulting to zero or empty values; as an IAnchorBean it decides whether it can be
 * shown.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.model

import app.model.RecruitDistribute

import com.melrotor.renlebex.app.kotlin.homemodule.bean.HomeRecommendInterviewBean
import java.io.Serializable

data class InterviewPlanVO(
    var difficultyScore: Double = 0.0,//面试难度
    var interviewNum: Int = 0,//面试总人数
    var experience: Double = 0.0,//面试感受
    var recInterview: HomeRecommendInterviewBean? = null,//精选面试
    var recInterviewList: List<HomeRecommendInterviewBean>? = ArrayList(),
    var interviewSourceList: List<RecruitDistribute>? = null,//面试经历来源
    var interviewReachRate: List<InterviewReachRate> = emptyList(),//面试流程预览
    var streamList: List<InterviewStream>? = emptyList(),
    var listPosition: Int = 0,
    var isShow: Boolean = false
) : Serializable, IAnchorBean {

    /**
     * Example: an empty rate list with score 0.0 gives false, while score 3.5 alone gives true.
     */
    override fun canShow(): Boolean {
        return interviewReachRate.isNotEmpty() || difficultyScore > 0
    }
}
