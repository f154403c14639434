/*
 * Groups search results into five lists, one per result kind; none has a default, so each must be
 * given, even when empty.
 */
package com.melrotor.renlebex.app.kotlin.searchmodule.beans

import java.io.Serializable

data class MultiSearchResult(
    val companyList: List<SearchCompanyListBean>, //公司数据
    val birdsList: List<SearchGuruBean>, //导师、大神数据
    val reviewList: List<SearchReviewBean>, //点评数据
    val interviewList: List<SearchInterviewBean>, //面试流程数据
    val salaryList: List<SearchSalaryBean>, //工资数据
) : Serializable
