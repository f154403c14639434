/*
 * Holds the data for one item of a company's recent-recruitment section: distribution lists, chart
 * series that each sit beside a list of y-axis values, job counts and name/value highlights. A
 * multi-item list adapter reads the item's type, and canShow from IAnchorBean decides whether it
 * is displayed. It implements Serializable, so it can be written with Java serialization.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.model

import app.model.RecruitDistribute
import app.model.SalaryDistribute

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.melrotor.renlebex.app.kotlin.topicmodule.home.LinkTextBean
import java.io.Serializable

/**
 * Most list and string properties default to empty values. alumniForecast, hotJobs, workCities and
 * the four NameValueBean properties default to null, so any reader must check them for null.
 * Nothing in this class makes a series and its y-axis list the same length. Because it is a data
 * class, equals and hashCode use every mutable var, so a change after it is put in a hash set or
 * map breaks lookup.
 */
data class CompanyRecentRecruit(var itemViewType: Int = 0,
                           var alumniForecast: List<String>? = null,
                           var recruitJobDistributeInfo: List<List<LinkTextBean>>? = emptyList(),
                           var recruitDistribute: List<RecruitDistribute>? = emptyList(),
                           var degreeDistribute: List<RecruitDistribute>? = emptyList(),
                           var experienceDistribute: List<RecruitDistribute>? = emptyList(),
                           var recruitEducation: List<SalaryDistribute>? = emptyList(),
                           var recruitEducationYaxis: List<Int>? = emptyList(),

                           var recruitExperience: List<SalaryDistribute>? = emptyList(),
                           var recruitExperienceYaxis: List<Int>? = emptyList(),

                           var recruitHighSalaryJob: List<SalaryDistribute>? = emptyList(),
                           var recruitHighSalaryJobYaxis: List<Int>? = emptyList(),

                           var increaseDesc: String = "",
                           var jobCloudImage: String? = "",
                           var increaseJobs: MutableList<String>? = mutableListOf(),

                           var jobCount: Int = 0,
                           var jobCountStr: String? = "",
                           var jobCountStrV2: String? = "",

                           var releaseTrends: List<ReleaseTrend>? = emptyList(),
                           var releaseTrendsYaxis: MutableList<Int>? = ArrayList(),

                           var type: Int = 0,
                           var listPosition: Int = 0,
                           var schoolJobCount: Int = 0,
                           var societyJobCount: Int = 0,
                           var isShow: Boolean = false,
                           var gtRegularPercent: NameValueBean? = null,
                           var experienceMost: NameValueBean? = null,
                           var top2HotCity: NameValueBean? = null,
                           var top2HotJob: NameValueBean? = null,
                           var hotJobs: List<RecruitDistributeWithAvg>? = null,
                           var hotJobsY: List<Int>? = ArrayList(),
                           var workCities: List<RecruitDistributeWithAvg>? = null,
                           var workCitiesY: List<Int>? = ArrayList(),
                           var salaryDistribute: List<SalaryDistribute>? = ArrayList(),
                           var salaryDistributeYaxis: List<Int>? = ArrayList()) : Serializable, IAnchorBean, MultiItemEntity {

    // Only jobCount decides the result. With jobCount 0 and a non-empty releaseTrends the result
    // is false, and schoolJobCount and societyJobCount are never checked.
    override fun canShow(): Boolean {
        return jobCount > 0
    }

    // Returns itemViewType, which defaults to 0, and not the separate type property.
    override fun getItemType(): Int = itemViewType


}
