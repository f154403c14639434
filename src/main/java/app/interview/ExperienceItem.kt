/*
 * ExperienceItem is a list entry for a multi-type adapter, and it reports its numeric flag as the
 * view type. It can hold an interview record, a salary record, or both, since the two are separate
 * nullable fields and nothing here ties either one to the flag. InterviewInfo turns its numeric
 * result code into an icon and a text label. SalaryInfo is also a list entity in its own right,
 * with a fixed type of 0. All three classes implement Serializable.
 */
package app.interview

import androidx.annotation.DrawableRes
import com.melrotor.renlebex.app.R
import app.model.InterviewFlowOption
import com.chad.library.adapter.base.entity.MultiItemEntity
import java.io.Serializable

class ExperienceItem : Serializable, MultiItemEntity {
    /**
     * The default of 0 equals the type that SalaryInfo reports, so a new item with no flag set
     * gets the same view type as a salary entry.
     */
    var flag = 0
    var interviewInfo: InterviewInfo? = null
    var salaryInfo: SalaryInfo? = null

    /**
     * Returns flag as it is, so the adapter picks the layout from whatever value the caller last
     * set.
     */
    override fun getItemType(): Int {
        return flag
    }

    /**
     *
     * 面试
     */
    data class InterviewInfo(
        var interviewId: Long = 0L,
        var title: String? = null,
        var encInterviewId: String? = null,
        var encCompanyId: String? = null,
        var result: Int = 0,// 面试结果：1未通过，2、3确定通过，4感觉靠谱，5感觉没戏
        var resultText: String? = null,
        var jobTitle: String? = null,
        var commentCount: Int = 0,
        var usefulNum: Int = 0,
        var process: String = "",
        var status: Int = 0,
        var companyId: Long = 0L,
        var companyName: String? = null,
        var logo: String? = null,
        var publishTimeStr: String? = null,
        var interviewOpenUrl: String? = null,
        var companyOpenUrl: String? = null,
        var rePublishUrl: String? = null,
        var questionCount: Int = 0,
        var answerCount: Int = 0,
        var question: String? = "",
        var interviewMethod: ArrayList<InterviewFlowOption>? = null,
        var reviewRemark: String? = null
    ) : Serializable {


        /**
         * Codes 2 and 3 share the pass icon. Any other code returns 0, which Android treats as no
         * resource, so a caller should check for it before setting an image.
         */
        @DrawableRes
        fun getInterviewResultRes(): Int {
            when (result) {
                1 -> {
                    return R.drawable.ic_icon_interview_fail
                }
                2 -> {
                    return R.drawable.ic_icon_interview_pass
                }
                3 -> {
                    return R.drawable.ic_icon_interview_pass
                }
                4 -> {
                    return R.drawable.ic_icon_interview_possible
                }
                5 -> {
                    return R.drawable.ic_icon_interview_impossible
                }
                else -> return 0
            }
        }

        // Sets resultText for the current result and tells whether it counts as a positive one
        fun getInterviewResultSelect(): Boolean {
            // Each call overwrites resultText, replacing any label that came with the data. For
            // example, result 4 sets resultText to 感觉靠谱 and returns true.
            when (result) {
                1 -> {
                    resultText = "未通过"
                }
                2 -> {
                    resultText = "确定通过"
                    return true
                }
                3 -> {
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
                else -> resultText = ""
            }
            // Reached for codes 1 and 5 and for unknown codes, so only 2, 3 and 4 count as
            // positive.
            return false
        }

        /**
         * Replaces the generated data-class text with a string headed InterviewInfoBean that lists
         * every constructor field.
         */
        override fun toString(): String {
            return "InterviewInfoBean(interviewId=$interviewId, title=$title, encInterviewId=$encInterviewId, encCompanyId=$encCompanyId, result=$result, resultText=$resultText, jobTitle=$jobTitle, commentCount=$commentCount, usefulNum=$usefulNum, process=$process, status=$status, companyId=$companyId, companyName=$companyName, logo=$logo, publishTimeStr=$publishTimeStr, interviewOpenUrl=$interviewOpenUrl, companyOpenUrl=$companyOpenUrl, rePublishUrl=$rePublishUrl, questionCount=$questionCount, answerCount=$answerCount, question=$question, interviewMethod=$interviewMethod, reviewRemark=$reviewRemark)"
        }


    }

    /**
     *
     * 薪资
     */
    data class SalaryInfo(
        var salaryId: Long = 0L,
        var encSalaryId: String? = "",
        var userId: Long = 0L,
        var jobTitle: String? = null,
        var payBase: Int = 0,//基本月薪
        var payBonus: Int = 0,//奖金
        var paySubsidy: Int = 0,//补贴
        var paySalesCommission: Int = 0,//提成
        var payStock: Int = 0,//股票
        var payOthers: Int = 0,//其他收入
        var status: Int = 0,
        var companyId: Long = 0L,
        var logo: String? = null,
        var companyName: String? = null,
        var encCompanyId: String? = null,
        var dateScopeStr: String? = null,
        var recruitTypeStr: String? = null,
        var jobExperienceStr: String? = null,
        var totalSalary: Long = 0L,//薪资合计
        var publishTimeStr: String? = null,
        var companyOpenUrl: String? = null,
        var salaryOpenUrl: String? = null,
        var rePublishUrl: String? = null
    ) : Serializable, MultiItemEntity {

        /**
         * Always 0, whatever the record holds, so every salary entry shares one view type.
         */
        override fun getItemType(): Int {
            return 0
        }

        /**
         * Lists every constructor field in declaration order. totalSalary is printed as stored,
         * because this class never computes it from the pay parts.
         */
        override fun toString(): String {
            return "SalaryInfo(salaryId=$salaryId, encSalaryId=$encSalaryId, userId=$userId, jobTitle=$jobTitle, payBase=$payBase, payBonus=$payBonus, paySubsidy=$paySubsidy, paySalesCommission=$paySalesCommission, payStock=$payStock, payOthers=$payOthers, status=$status, companyId=$companyId, logo=$logo, companyName=$companyName, encCompanyId=$encCompanyId, dateScopeStr=$dateScopeStr, recruitTypeStr=$recruitTypeStr, jobExperienceStr=$jobExperienceStr, totalSalary=$totalSalary, publishTimeStr=$publishTimeStr, companyOpenUrl=$companyOpenUrl, salaryOpenUrl=$salaryOpenUrl, rePublishUrl=$rePublishUrl)"
        }
    }


}
