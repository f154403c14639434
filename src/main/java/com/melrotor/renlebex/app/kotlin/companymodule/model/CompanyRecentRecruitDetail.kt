/*
 * Holds a company's recent recruiting summary for one list row: job counts, lecture links,
 * distribution charts with their y-axis value lists, and hot-job and hot-city highlights. Because
 * it implements Serializable and MultiItemEntity, instances can be serialized and can also serve
 * as rows in a BaseRecyclerViewAdapterHelper multi-type list.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.model

import app.model.RecruitDistribute

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.melrotor.renlebex.app.kotlin.topicmodule.home.LinkTextBean
import java.io.Serializable

/**
 * Every property except jobCountStrV2 has a default, so a caller must pass at least jobCountStrV2.
 * The nullable lists default to null, while hotJobsY and workCitiesY start as empty ArrayLists.
 * Readers must therefore handle both null and empty lists.
 */
data class CompanyRecentRecruitDetail(

    //最近招聘变化描述
    var increaseDesc: String = "",

    //招聘增长最明显的岗位
    var increaseJobs: List<String>? = null,

    //最近招聘总数
    var jobCount: Int = 0,

    //最近招聘总数, 带单位
    var jobCountStr: String = "",

    //校招岗位数
    var schoolJobCount: Int = 0,

    //社招岗位数
    var societyJobCount: Int = 0,

    //讲座列表
    var lectureList: List<LectureBean>? = null,

    //更多讲座页面链接
    var moreLectureUrl: String = "",

    //提前批招聘岗位列表
    var alumniForecast: List<String>? = null,

    //按季度列出当前招聘中岗位总数
    var recruitJobDistributeInfo: List<List<LinkTextBean>> = listOf(),

    //初/中等-本科-研究生~
    var recruitDistribute: List<RecruitDistribute> = listOf(),

    //按岗位学历分布
    var degreeDistribute: List<RecruitDistribute> = listOf(),

    //按岗位经验分布
    var experienceDistribute: List<RecruitDistribute> = listOf(),

    //学历
    var recruitEducation: List<RecruitDistribute> = listOf(),
    var recruitEducationYaxis: List<Int> = listOf(),

    //经验
    var recruitExperience: List<RecruitDistribute> = listOf(),
    var recruitExperienceYaxis: List<Int> = listOf(),

    //薪资最高
    var recruitHighSalaryJob: List<RecruitDistribute> = listOf(),
    var recruitHighSalaryJobYaxis: List<Int> = listOf(),

    var jobCloudImage: String = "",           //岗位云

    //招聘趋势
    var releaseTrends: List<ReleaseTrend> = listOf(),
    /**
     * 为上面的招聘趋势图，准备一个y轴的List<Int>数据
     */
    var releaseTrendsYaxis: List<Int> = listOf(),

    //本对象的adapter的类型，自定义的
    var type: Int = 0,

    //本对象在list中的index位置
    var listPosition: Int = 0,

    //列表是否展示
    var isShow: Boolean = false,
    var gtRegularPercent: NameValueBean? = null,     // 期望薪资描述
    var experienceMost: NameValueBean? = null,       // 常见工作经验
    var top2HotCity: NameValueBean? = null,          // 公司招聘热点城市
    var top2HotJob: NameValueBean? = null,           // 公司招聘热点岗位
    var hotJobs: List<RecruitDistributeWithAvg>? = null,        // 公司招聘热点岗位图
    var hotJobsY: List<Int>? = ArrayList(),     // 公司招聘热点岗位图
    var workCities: List<RecruitDistributeWithAvg>? = null,       // 公司招聘热点城市图
    var workCitiesY: List<Int>? = ArrayList(),      // 公司招聘热点城市图
    var jobCountStrV2: String          // 公司招聘热点岗位头部文字
) : Serializable, MultiItemEntity {

    // Always reports view type 0, whatever the mutable type field holds. As a result, the adapter
    // maps every instance to the same item layout.
    override fun getItemType(): Int {
        return 0
    }
}
