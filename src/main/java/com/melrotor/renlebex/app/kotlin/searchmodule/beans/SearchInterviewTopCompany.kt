/*
 * Holds the top company card for a search, with its logo, names, score, interview count, interview
 * streams and highlight words, typed as a COMPANY list item.
 */
package com.melrotor.renlebex.app.kotlin.searchmodule.beans

import com.melrotor.renlebex.app.analysis.UgcType
import com.melrotor.renlebex.app.kotlin.common.BaseRecListBean
import com.melrotor.renlebex.app.kotlin.companymodule.model.InterviewStream

/**
 * Score and interview count are kept as strings, and usedNameByQuery defaults to an empty string
 * where the other optional fields default to null.
 */
data class SearchInterviewTopCompany(
    var companyId: Long = 0, // 公司Id
    var logo: String? = null, // 公司头像
    var fullName: String? = null, // 公司名称
    var basicDesc: String? = null, // 二级文案
    var name: String? = null, // 公司短名称
    var score: String? = null, // 公司分数
    var interviewCount: String? = null, // 面试题数量
    var streamList: List<InterviewStream>? = null, // 流程列表
    var usedNameByQuery: String? = "", // 公司搜索命中的公司曾用名
    var highlightsName: List<String>? = null,
) : BaseRecListBean() {

    override fun getItemType(): Int = UgcType.COMPANY.value
}
