/*
 * Holds one list entry of recruiting statistics: job counts, distributions by degree, experience,
 * salary and city, release trends, highlight values and chart axis values. It implements
 * MultiItemEntity so a multi-type adapter can choose the layout from itemViewType, and
 * Serializable so the entry can be serialized as a whole.
 */
package app.model

import app.velvovo.LinkTextBean
import com.chad.library.adapter.base.entity.MultiItemEntity
import java.io.Serializable

/**
 * Most list fields default to empty lists, but alumniForecast, hotJobs and workCities default to
 * null, so readers must still null-check. Each data list has a matching Int list (for example
 * salaryDistribute and salaryDistributeYaxis), and nothing keeps the two in step.
 */
data class CompanyRecentRecruit(
        var itemViewType: Int = 0,
        var alumniForecast: List<String>? = null,//同专业往届校友就职预测
        var recruitJobDistributeInfo: List<List<LinkTextBean>>? = emptyList(),
        var recruitDistribute: List<RecruitDistribute>? = emptyList(),
        var degreeDistribute: List<RecruitDistribute>? = emptyList(),
        var experienceDistribute: List<RecruitDistribute>? = emptyList(),// 就业经验
        var recruitEducation: List<SalaryDistribute>? = emptyList(),
        var recruitEducationYaxis: List<Int>? = emptyList(),// 学历分布
        var recruitExperience: List<SalaryDistribute>? = emptyList(),
        var recruitExperienceYaxis: List<Int>? = emptyList(),
        var recruitHighSalaryJob: List<SalaryDistribute>? = emptyList(),
        var recruitHighSalaryJobYaxis: List<Int>? = emptyList(),
        var increaseDesc: String = "",// 求职提升能力
        var jobCloudImage: String? = "",
        var increaseJobs: List<String>? = emptyList(),
        var jobCount: Int = 0,
        var jobCountStr: String? = "",
        var jobCountStrV2: String? = "",
        var releaseTrends: List<ReleaseTrend>? = emptyList(),
        var releaseTrendsYaxis: List<Int>? = ArrayList(),
        var type: Int = 0,
        var listPosition: Int = 0,
        var schoolJobCount: Int = 0, //校招岗位
        var societyJobCount: Int = 0, //社招岗位
        var isShow: Boolean = false, // control item show or not
        var gtRegularPercent: NameValueBean? = null,
        var experienceMost: NameValueBean? = null, //最多发布需要多少工作经验
        var top2HotCity: NameValueBean? = null, //岗位发布最多的城市...Top2
        var top2HotJob: NameValueBean? = null,
        var hotJobs: List<RecruitDistributeWithAvg>? = null, //同专业热门岗位
        var hotJobsY: List<Int>? = ArrayList(), //同专业热门岗位
        var workCities: List<RecruitDistributeWithAvg>? = null, //同专业热门工作城市
        var workCitiesY: List<Int>? = ArrayList(), //同专业热门工作城市
        var salaryDistribute: List<SalaryDistribute>? = ArrayList(), //薪水分布
        var salaryDistributeYaxis: List<Int>? = ArrayList() //薪水分布
) : Serializable, MultiItemEntity {
    // Depends only on jobCount, not on isShow or any list. For example, jobCount 0 with
    // schoolJobCount 5 still returns false.
    fun canShow(): Boolean = jobCount > 0

    // Uses itemViewType rather than the separate type field. Entries left at the default of 0 all
    // get the same view type.
    override fun getItemType(): Int
        = itemViewType
}
