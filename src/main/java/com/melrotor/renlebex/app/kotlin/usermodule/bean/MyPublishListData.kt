/*
 * Describes one entry of a user's published list, with interview and salary details kept in two
 * nullable slots. The mutable flag is returned as the multi-item type, so whoever builds the entry
 * must set it to pick which layout a multi-item adapter uses. The interview part also turns its
 * numeric result code into an icon resource and a label. The salary part reports item type 0 on
 * its own.
 */
package com.melrotor.renlebex.app.kotlin.usermodule.bean

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.companymodule.model.InterviewFlowOptionBean
import java.io.Serializable

/**
 * Top-level constants that can be compared with flag without naming the class.
 */
const val TYPE_INTERVIEW = 2
const val TYPE_SALARY = 3

class MyPublishListData : Serializable, MultiItemEntity {

    /**
     * Defaults to 0, which matches neither constant, until a caller assigns it.
     */
    var flag: Int = 0

    var interviewInfo: InterviewInfoBean? = null

    var salaryInfo: SalaryInfo? = null

    override fun getItemType(): Int {
        return flag
    }

    /**
     * 面试信息
     */
    data class InterviewInfoBean(
            //面试id
            var interviewId: Long = 0,
            //标题
            var title: String? = null,
            //面试id加密
            var encInterviewId: String? = null,
            //公司id加密
            var encCompanyId: String? = null,
            var result: Int = 0,
            var resultText: String? = null,
            //岗位名称
            var jobTitle: String? = null,
            var commentCount: Int = 0,      // 评论数量
            var usefulNum: Int = 0,         // 有用的数量
            var process: String = "",
            var status: Int = 0,
            var companyId: Long = 0,
            var companyName: String? = null,
            var logo: String? = null,
            var publishTimeStr: String? = null,
            var interviewOpenUrl: String? = null,
            var companyOpenUrl: String? = null,
            var rePublishUrl: String? = null,
            var questionCount: Int = 0,
            var answerCount: Int = 0,
            var question: String? = "",
            var interviewMethod: ArrayList<InterviewFlowOptionBean>? = null,
            var reviewRemark: String? = null
    ) : Serializable {

        /**
         * Results 2 and 3 share the pass icon. Any other code, including the default 0, yields 0,
         * which is not a valid resource id, so a caller must treat it as no icon.
         */
        fun getInterviewResultRes(): Int {
            return when (result) {
                1 -> R.mipmap.interview_nopass
                2, 3 -> R.mipmap.interview_pass
                4 -> R.mipmap.interview_general
                5 -> R.mipmap.interview_hopeless
                else -> 0
            }
        }

        /**
         * 根据面试结果设置 resultText，结果为 2、3、4 时返回 true
         */
        fun getInterviewResultSelect(): Boolean {
            // Stays false for results 1 and 5 and for unknown codes; for example, result 4 sets
            // the label to 感觉靠谱 and returns true.
            var selectFlag: Boolean = false
            // Overwrites any resultText that arrived with the data, and because this is a data
            // class the changed field also changes equals and hashCode.
            when (result) {
                1 -> resultText = "未通过"
                2, 3 -> {
                    resultText = "确定通过"
                    selectFlag = true
                }
                4 -> {
                    resultText = "感觉靠谱"
                    selectFlag = true
                }
                5 -> resultText = "感觉没戏"
                else -> resultText = ""
            }
            return selectFlag
        }
    }

    /**
     * Pay parts are separate Int fields, while totalSalary is a Long that nothing here computes
     * from them.
     */
    data class SalaryInfo(

            var salaryId: Long = 0,
            var encSalaryId: String? = "",
            var userId: Long = 0,
            var jobTitle: String? = null,


            var payBase: Int = 0,
            var payBonus: Int = 0,
            var paySubsidy: Int = 0,
            var paySalesCommission: Int = 0,
            var payStock: Int = 0,
            var payOthers: Int = 0,


            var status: Int = 0,
            var companyId: Long = 0,
            var logo: String? = null,
            var companyName: String? = null,
            var encCompanyId: String? = null,
            var dateScopeStr: String? = null,
            var recruitTypeStr: String? = null,
            var jobExperienceStr: String? = null,

            var totalSalary: Long = 0,
            var publishTimeStr: String? = null,
            var companyOpenUrl: String? = null,
            var salaryOpenUrl: String? = null,
            var rePublishUrl: String? = null
    ) : Serializable, MultiItemEntity {
        /**
         * Fixed at 0 regardless of the outer entry's flag.
         */
        override fun getItemType(): Int {
            return 0
        }
    }

}
