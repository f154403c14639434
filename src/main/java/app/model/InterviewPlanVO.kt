/*
 * Serializable interview summary that bundles scores, recommendations, sources, reach rates and
 * flow steps, plus two mutable UI fields, listPosition and isShow. canShow() decides whether there
 * is data using only the reach-rate list and the difficulty score; the other lists never affect
 * it.
 */
package app.model

import home.recommend.HomeRecommendInterviewBean
import java.io.Serializable

/**
 *类描述:面试
 */
data class InterviewPlanVO(
        var difficultyScore: Double = 0.0, //面试难度评分
        var interviewNum: Int = 0,  //面试场次
        var experience: Double = 0.0,   //平均体验
        var recInterview: HomeRecommendInterviewBean? = null,  //本场是否推荐
        var recInterviewList: List<HomeRecommendInterviewBean>? = ArrayList(),  //连续推荐
        var interviewSourceList: List<RecruitDistribute>? = null,  //面试来源
        var interviewReachRate: List<InterviewReachRate> = emptyList(),  //面试到达率
        var streamList: List<InterviewStream>? = emptyList(),  //面试流程
        var listPosition: Int = 0,   //用于defaultview 位置
        var isShow: Boolean = false  //是否已经显示过
) : Serializable {
        /**
         * 判断是否有数据
         */
        fun canShow(): Boolean {
                // Example: an empty reach-rate list with difficultyScore 0.0 returns false, while
                // difficultyScore 0.1 returns true.
                return interviewReachRate.isNotEmpty() || difficultyScore > 0.0
        }
}
