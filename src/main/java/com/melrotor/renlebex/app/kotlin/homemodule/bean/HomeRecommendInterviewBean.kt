/*
 * Holds one recommended interview-experience card for the home feed, combining server fields with
 * helpers that turn counts and codes into display text, icons and flags. The result code drives
 * both getInterviewResultSelect, which also rewrites resultText, and getInterviewResultRes. The
 * hasLike and usefulType fields drive the praise checks.
 */
package com.melrotor.renlebex.app.kotlin.homemodule.bean

import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.BaseUserInfo
import com.melrotor.renlebex.app.kotlin.companymodule.model.CompanyMediaBean
import com.melrotor.renlebex.app.kotlin.companymodule.model.ExtraVOBean
import com.melrotor.renlebex.app.kotlin.companymodule.model.InterviewFlowOptionBean
import com.melrotor.renlebex.app.kotlin.searchmodule.beans.ListCardCorners
import com.melrotor.renlebex.app.kotlin.topicmodule.home.LinkTextBean
import java.io.Serializable

/**
 * videoPhotoList is the only property without a default, so every construction must pass it
 * explicitly, even as null.
 */
data class HomeRecommendInterviewBean(
    var user: BaseUserInfo = BaseUserInfo(),
    var ugcId: Long = 0,
    var encUgcId: String = "",
    var encInterviewId: String? = "",
    var companyId: Long = 0,
    val interviewIdList: ArrayList<Long> = ArrayList<Long>(),
    val encInterviewIdList: ArrayList<String> = ArrayList<String>(),
    var labelUrl: String? = "",
    var label: String? = "",
    var companyName: String? = "",
    var encCompanyId: String? = "",
    var title: String? = "",
    var highlightsTitle: List<String>? = ArrayList(),
    var highlightsJobTitle: List<String>? = ArrayList(),
    var position: String? = "",//职位
    var result: Int = 0,  //0是空字符串，1不通过，2，3通过，4感觉靠谱，5希望渺茫,6暂无结果
    var resultText: String? = "",
    var questionCount: Int = 0,//题目数量
    var answerCount: Int = 0,//回答数量
    var qaText: String? = "",//题目数量回答数量拼接文案--字符串
    var question: String? = "",//面试题目
    var interviewMethod: ArrayList<InterviewFlowOptionBean>? = null,//面试方式
    var content: String? = "",//面试经历
    var videoPhotoList: List<CompanyMediaBean>?,//图片或者视频
    var noBlankContent: String? = "",
    var highlightsContent: List<LinkTextBean>? = arrayListOf(),
    var commentCount: Int = 0,
    var officialReply: String? = "",
    var publishTime: String? = "",
    var useFulCount: Long = 0L,
    var prosIconList: List<String>? = null,
    var interviewContents: List<ExtraVOBean>? = arrayListOf(), //面试过程数据
    var useFulCountDesc: String = "",
    var hasLikeType: Int = 0, //0没有点赞, 1有点赞
    var hasLike: Int = 0, //1已赞, 0未点赞
    var usefulType: Int = 0,//获赞类型, 0正常获赞图标类型 1大拇指相关图标类型
    var resultStr: String? = "",
    var status: Int = 0,
    var listCardCorners: ListCardCorners = ListCardCorners.ALL,
    var lid: String? = "",
) : HomeCommonBean(), Serializable {
    // Zero yields an empty string so no count is shown, and anything above 999 is capped. For
    // example, 1500 gives "999+" and 42 gives "42". Negative values fall through to else and print
    // unchanged.
    fun getCommentCountDescStr(): String {
        return when {
            commentCount == 0 -> ""
            commentCount > 999 -> "999+"
            else -> {
                commentCount.toString()
            }
        }
    }

    // Needs both the thumb-style icon type (usefulType 1) and an existing like, while hasPraised
    // checks the like alone.
    fun showPraised(): Boolean {
        return usefulType == 1 && hasLike == 1
    }

    fun hasPraised(): Boolean {
        return hasLike == 1
    }

    // Every call overwrites resultText, replacing any value that came with the data. It returns
    // true only for codes 2, 3 and 4. For example, result 5 sets "感觉没戏" and returns false. Code 0
    // and unknown codes clear resultText.
    fun getInterviewResultSelect(): Boolean {
        when (result) {
            1 -> {
                resultText = "未通过"
            }
            2, 3 -> {
                resultText = "确定通过"
                return true
            }
            4 -> {
                resultText = "感觉靠谱"
                return true
            }
            5 -> {
                resultText = "感觉没戏"
            }
            6 -> {
                resultText = "暂无结果"
            }
            else -> {
                resultText = ""
            }
        }
        return false
    }

    // Code 6 and unknown codes return 0, which is not a valid Android resource id, so callers
    // should treat it as no icon.
    fun getInterviewResultRes(): Int {
        return when (result) {
            1 -> {
                R.mipmap.interview_nopass
            }
            2, 3 -> {
                R.mipmap.interview_pass
            }
            4 -> {
                R.mipmap.interview_general
            }
            5 -> {
                R.mipmap.interview_hopeless
            }
            else -> 0
        }
    }
}
