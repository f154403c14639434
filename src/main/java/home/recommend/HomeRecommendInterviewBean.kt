/*
 * Holds one interview entry for the home recommendation list, extending PointDataItem, and derives
 * display values from its raw fields. Getters turn the comment count into a capped label, map the
 * `result` code to a label and an icon, and report the like state. The `interviewResultSelect`
 * getter also writes `resultText`, so read it before using `resultText`.
 */
package home.recommend

import app.velvovo.LinkTextBean
import app.model.CompanyMediaBean
import app.model.ExtraVOBean
import app.model.InterviewFlowOption
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.BaseUserInfo
import salary.TopDisplayMode

/**
 * `videoPhotoList` has no default value, so every construction must pass it, though it may be
 * null.
 */
data class HomeRecommendInterviewBean(
        var user: BaseUserInfo = BaseUserInfo(),
        var ugcId: Long = 0,
        var encUgcId: String = "",
        var encInterviewId: String? = "",
        var companyId: Long = 0,
        val interviewIdList: ArrayList<Long> = arrayListOf(),
        val encInterviewIdList: ArrayList<String> = arrayListOf(),
        var labelUrl: String? = "",
        var label: String? = "",
        var companyName: String? = "",
        var encCompanyId: String? = "",
        var title: String? = "",
        var highlightsTitle: List<String>? = arrayListOf(),
        var highlightsJobTitle: List<String>? = arrayListOf(),
        var position: String? = "",
        var result: Int = 0,
        var resultText: String? = "",
        var questionCount: Int = 0,
        var answerCount: Int = 0,
        var qaText: String? = "",
        var question: String? = "",
        var interviewMethod: ArrayList<InterviewFlowOption>? = null,
        var content: String? = "",
        var videoPhotoList: List<CompanyMediaBean>?,
        var noBlankContent: String? = "",
        var highlightsContent: List<LinkTextBean>? = arrayListOf(),
        var commentCount: Int = 0,
        var officialReply: String? = "",
        var publishTime: String? = "",
        var useFulCount: Long = 0,
        var prosIconList: List<String>? = null,
        var interviewContents: List<ExtraVOBean>? = arrayListOf(),
        var useFulCountDesc: String = "",
        var hasLikeType: Int = 0,
        var hasLike: Int = 0,
        var usefulType: Int = 0,
        var resultStr: String? = "",
        var status: Int = 0,
        var listCardCorners: TopDisplayMode = TopDisplayMode.ALL,
        var lid: String? = ""
) : PointDataItem() {

    // Yields an empty string when there are no comments and caps large counts, so 0 gives "", 42
    // gives "42" and 1500 gives "999+".
    val commentCountDescStr: String
        get() {
            return if (commentCount == 0) "" else if (commentCount > 999) "999+" else "$commentCount"
        }

    // Only a `hasLike` of exactly 1 counts as praised; any other value returns false.
    fun hasPraised(): Boolean {
        return hasLike == 1
    }

    // Each read overwrites `resultText` as a side effect. Only results 2, 3 and 4 return true.
    // Results 1, 5 and 6 set a label but return false, and any other code clears `resultText` to
    // "".
    val interviewResultSelect: Boolean
        get() {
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

    // Result 6 and any unknown code return 0 rather than a resource id, so result 6 has a label
    // but no icon.
    val interviewResultRes: Int
        get() {
            return when (result) {
                1 -> {
                    R.mipmap.ic_short_result0
                }
                2, 3 -> {
                    R.mipmap.ic_short_result1

                }
                4 -> {
                    R.mipmap.ic_short_result2

                }
                5 -> {
                    R.mipmap.ic_short_result3

                }
                else -> {
                    0
                }
            }
        }

    // Stricter than `hasPraised`, because it also needs `usefulType` 1, so `hasLike` 1 with
    // `usefulType` 0 gives false.
    fun showPraised(): Boolean {
        return usefulType == 1 && hasLike == 1
    }
}
