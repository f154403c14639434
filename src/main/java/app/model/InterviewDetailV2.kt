/*
 * Holds one interview-experience record as a serializable data class and turns its integer codes
 * into drawable and color resource IDs for display. The difficulty, experience, result and source
 * codes each go through a `when` that falls back to a default resource for any unknown value. The
 * two result methods also overwrite resultText as a side effect, so whichever runs last decides
 * what the field holds. Callers should read resultText only after one of them has run.
 */
package app.model

import app.velvovo.LinkTextBean
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.view.InterviewItemBean
import java.io.Serializable

/**
 * encInterviewId, interviewCount and chatGroupId have no defaults, so every construction must pass
 * them. Java serialization fails at runtime if any non-null nested value is not itself
 * Serializable.
 */
data class InterviewDetailV2 constructor(
    var interviewInterActionVO: Interaction? = null,
    var companyTabCardVO: InterviewCompanyCardBean? = null,
    var encInterviewId: String, //加密面经id
    var followFlag: Int = 0,
    var avatar: String = "", //头像
    var commentCount: Long = 1L, //评论
    var companyDesc: String = "", //公司介绍
    var companyId: Long = 0L, //企业Id
    var companyName: String = "", //企业名称
    var companyFullName: String? = null, //全称
    var contentArray: List<InterviewItemBean>? = emptyList(), //面经描述
    var difficulty: Int = 0, //难度等级
    var difficultyStr: String = "", //难度等级描述
    var difficultyStrV2: String = "",//难度等级描述V2
    var source: Int = 0, //来源类型
    var sourceDesc: String = "", //来源类型描述
    var encCompanyId: String = "", //加密企业ID
    var experience: Int = 0, //体验等级
    var experienceStr: String = "", //体验等级描述
    var experienceStrV2: String = "",//体验等级描述V2
    var interviewId: Long = 0L, //面经id
    var interviewMethod: List<InterviewMethod> = emptyList(), //面试方式
    var jobTitle: String = "", //岗位名称
    var logo: String = "",
    var nickname: String = "",
    var publishTimeStr: String = "", //发布时间描述
    var result: Int = 0, //结果类型
    var resultText: String? = "", //结果类型文案
    var resultStr: String? = "", //结果类型描述
    var score: Double = 0.0, // 评分
    var status: Int = 0, //状态
    var title: String = "", //标题
    var usefulNum: Long = 0L, //有用数
    var usefulFlag: Int = 0, //有用标记
    var prosIconList: List<String>? = null, //图标列表
    var userId: Long = 0L, //id
    var interviewDesList: List<List<LinkTextBean>>? = null,
    var interviewCount: Long, //面经数量
    var chatGroupId: Long, //群聊id
    var chatGroupGuideShow: Boolean = false, // 是否显示群聊引导
    var isShowGuide: Boolean = false, //  是否显示引导
    var hasJoin: Boolean = false, //  是否已经加入群
    var chatButtonContent: String = "",
    var photos: List<String>? = null //图片list
) : Serializable {
    //获取面经难度的资源ID
    fun getInterviewDifficultRes(): Int {
        // Only codes 1 to 5 have their own drawable. The default 0, or any other value such as 7,
        // gets interview_difficulty_default.
        return when (difficulty) {
            1 -> R.drawable.interview_difficulty_1
            2 -> R.drawable.interview_difficulty_2
            3 -> R.drawable.interview_difficulty_3
            4 -> R.drawable.interview_difficulty_4
            5 -> R.drawable.interview_difficulty_5
            else -> R.drawable.interview_difficulty_default
        }
    }

    //获取面经体验满意度资源ID
    fun getInterviewFeelRes(): Int {
        // Any unknown code, including the default 0, uses the same drawable as code 2. A missing
        // experience therefore shows as a middle rating.
        return when (experience) {
            1 -> R.drawable.interview_feel_good
            2 -> R.drawable.interview_feel_middle
            3 -> R.drawable.interview_feel_bad
            else -> R.drawable.interview_feel_middle
        }
    }

    //获取面经结果的资源Id、文字颜色、背景颜色，并设置结果文案
    fun getInterviewResultResAndBgColor(): Array<Int?> {
        // These starting values are what codes 6 and unknown codes return: the neutral drawable,
        // t1 text color and page background.
        var textRes = R.drawable.interview_result_nor
        var textColor = R.color.color_text_t1
        var textBgColor = R.color.bg_page
        // Each branch overwrites resultText. For example, result 3 sets "已通过" and returns the pass
        // drawable with success text and background colors.
        when (result) {
            // 2、3 通过
            2, 3 -> {
                resultText = "已通过"
                textRes = R.drawable.interview_result_pass
                textColor = R.color.color_success
                textBgColor = R.color.bg_boutique_success
            }
            //1 未通过
            1 -> {
                resultText = "未通过"
                textRes = R.drawable.interview_result_fail
                textColor = R.color.color_error
                textBgColor = R.color.bg_boutique_warning
            }
            //4 感觉靠谱
            4 -> {
                resultText = "感觉靠谱"
                textRes = R.drawable.interview_result_maybe_pass
                textColor = R.color.color_success
                textBgColor = R.color.bg_boutique_success
            }
            //5 感觉没戏
            5 -> {
                resultText = "感觉没戏"
                textRes = R.drawable.interview_result_maybe_fail
                textColor = R.color.color_error
                textBgColor = R.color.bg_boutique_warning
            }
            //6 暂无结果
            6 -> {
                resultText = "暂无结果"
            }
            else -> {
                resultText = ""
            }
        }
        // The order is drawable, text color, background color, and callers must index by that
        // position. No element is ever null despite the Int? type.
        return arrayOf(textRes, textColor, textBgColor)
    }

    // Reports whether the result counts as positive: 2, 3 and 4 give true, everything else false.
    // For 2 and 3 it writes "确定通过" rather than "已通过", so calling it after
    // getInterviewResultResAndBgColor changes resultText.
    fun getInterviewResultSelect(): Boolean {
        return when (result) {
            1 -> {
                resultText = "未通过"
                false
            }
            2, 3 -> {
                resultText = "确定通过"
                true
            }
            4 -> {
                resultText = "感觉靠谱"
                true
            }
            5 -> {
                resultText = "感觉没戏"
                false
            }
            // 6 暂无结果
            6 -> {
                resultText = "暂无结果"
                false
            }
            else -> {
                resultText = ""
                false
            }
        }
    }

    //获取面经来源的资源ID
    fun getInterviewSourceRes(sourceType: Int = 0): Int {
        // Switches on the argument, not on the source field. The default argument 0 and unmatched
        // codes such as 6 fall back to the same drawable as code 1.
        return when (sourceType) {
            //内推
            1 -> R.drawable.interview_inner_push
            //线上
            2 -> R.drawable.interview_online
            //电面
            3 -> R.drawable.interview_ele
            //校园招聘/宣讲会
            4 -> R.drawable.interview_school
            //现场
            5 -> R.drawable.interview_inface
            //其他
            7 -> R.drawable.interview_other
            else -> R.drawable.interview_inner_push
        }
    }

}
