/*
 * Holds one interview write-up with its company, author, rating codes and chat-group fields, and
 * is Serializable so the whole object can be stored or passed as one value. Its helpers turn the
 * integer codes for result, experience, difficulty and source into drawable and color resource
 * IDs. The two result helpers also overwrite resultText as a side effect, so the label you read
 * afterwards depends on which of them ran last.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.model

import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.view.InterviewItemBean
import com.melrotor.renlebex.app.kotlin.topicmodule.home.LinkTextBean
import java.io.Serializable

/**
 * encInterviewId, interviewCount and chatGroupId have no defaults, so every caller must supply
 * them; every other field can be left out.
 */
data class InterviewDetailV2(
    var interviewInterActionVO: Interaction? = null,
    var companyTabCardVO: InterviewCompanyCardBean? = null,
    var encInterviewId: String,
    var followFlag: Int = 0,
    var avatar: String = "",
    var commentCount: Long = 1,
    var companyDesc: String = "",
    var companyId: Long = 0,
    var companyName: String = "",
    var companyFullName: String? = null,
    var contentArray: List<InterviewItemBean?>? = emptyList(),
    var difficulty: Int = 0,
    var difficultyStr: String = "",
    var difficultyStrV2: String = "",
    var source: Int = 0,
    var sourceDesc: String = "",
    var encCompanyId: String = "",
    var experience: Int = 0,
    var experienceStr: String = "",
    var experienceStrV2: String = "",
    var interviewId: Long = 0,
    var interviewMethod: List<InterviewMethod?> = emptyList(),
    var jobTitle: String = "",
    var logo: String = "",
    var nickname: String = "",
    var publishTimeStr: String = "",
    var result: Int = 0,
    var resultText: String? = "",
    var resultStr: String? = "",
    var score: Double = 0.0,
    var status: Int = 0,
    var title: String = "",
    var usefulNum: Long = 0,
    var usefulFlag: Int = 0,
    var prosIconList: List<String?>? = null,
    var userId: Long = 0,
    var interviewDesList: List<List<LinkTextBean>>? = null,
    // 本公司面经数量
    var interviewCount: Long,
    var chatGroupId: Long,
    // 按钮引导显示
    var chatGroupGuideShow: Boolean = false,
    var isShowGuide: Boolean = false,
    var hasJoin: Boolean = false,
    // 按钮文字
    var chatButtonContent: String = "",
    // 头图
    var photos: List<String?>? = null
) : Serializable {

    // whether the result counts as positive; also updates resultText
    fun getInterviewResultSelect(): Boolean {

        // Codes 2 and 3 share one branch. Anything unlisted, including the default 0, clears
        // resultText and counts as not positive. For example, result = 4 sets "感觉靠谱" and returns
        // true, while result = 5 returns false.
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

    // icon res and bg color res
    fun getInterviewResultResAndBgColor(): Array<Int?> {
        // Slot 0 holds the icon, slot 1 the background color and slot 2 the text color. All three
        // are filled before the when, so none is null on return.
        val resList = arrayOfNulls<Int>(3)
        // 默认值
        resList[0] = R.mipmap.ic_interview_result_wait
        resList[1] = R.color.color_F5F7FA
        resList[2] = R.color.color_333333

        // For codes 2 and 3 this sets "已通过", whereas getInterviewResultSelect sets "确定通过" for the
        // same codes. Code 6 and unknown codes keep the default icon and colors and change only
        // resultText.
        when (result) {
            1 -> {
                // 未通过
                resultText = "未通过"
                resList[0] = R.mipmap.ic_interview_result_fail
                resList[1] = R.color.color_26F35372
                resList[2] = R.color.color_F35372
            }
            2, 3 -> {
                // 确定通过
                resultText = "已通过"
                resList[0] = R.mipmap.ic_interview_result_pass
                resList[1] = R.color.color_2612C19E
                resList[2] = R.color.color_00A382
            }
            4 -> {
                resultText = "感觉靠谱"
                // 感觉靠谱
                resList[0] = R.mipmap.ic_interview_result_nearly
                resList[1] = R.color.color_2612C19E
                resList[2] = R.color.color_00A382
            }
            5 -> {
                // 感觉没戏
                resultText = "感觉没戏"
                resList[0] = R.mipmap.ic_interview_result_no_hope
                resList[1] = R.color.color_26F35372
                resList[2] = R.color.color_F35372
            }
            6 -> {
                resultText = "暂无结果"
            }
            else -> {
                resultText = ""
            }
        }

        return resList
    }

    // Only codes 1 to 3 are mapped. Any other value, including the default 0, shows the same icon
    // as code 2.
    fun getInterviewFeelRes() = when (experience) {
        1 -> R.mipmap.ic_interview_feel_not_good
        2 -> R.mipmap.ic_interview_feel_general
        3 -> R.mipmap.ic_interview_feel_good
        else -> R.mipmap.ic_interview_feel_general
    }

    // An unset difficulty of 0, or any code above 5, falls back to the same icon as code 4.
    fun getInterviewDifficultRes() = when (difficulty) {
        1 -> R.mipmap.ic_interview_difficult_simple
        2 -> R.mipmap.ic_interview_difficult_normal
        3 -> R.mipmap.ic_interview_difficult_little
        4 -> R.mipmap.ic_interview_difficult_hard
        5 -> R.mipmap.ic_interview_difficult_very_hard
        else -> R.mipmap.ic_interview_difficult_hard

    }

    // The parameter shadows the source property, so the item's own source is used only if the
    // caller passes it. With the default 0 you get the code-1 icon. Code 6 has no branch and also
    // falls back to that icon.
    fun getInterviewSourceRes(source: Int = 0) = when (source) {
        1 -> R.mipmap.ic_interview_source_qt
        2 -> R.mipmap.ic_interview_source_xyzp
        3 -> R.mipmap.ic_interview_source_nbtj
        4 -> R.mipmap.ic_interview_source_ltzp
        5 -> R.mipmap.ic_interview_source_shzp
        7 -> R.mipmap.ic_interview_source_boss
        else -> R.mipmap.ic_interview_source_qt
    }
}
