/*
 * Holds one ruling document entry for a list item: its case title, number, type and result, the
 * roles and related companies as link text, its filing and judgment dates, and two URLs.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.model

import com.melrotor.renlebex.app.kotlin.common.BaseItemBean
import com.melrotor.renlebex.app.kotlin.topicmodule.home.LinkTextBean

/**
 * Every parameter has a default, so it can be built with no arguments, and the nullable strings
 * start empty rather than null.
 */
data class RulingDocumentListBean(
    var caseName: String? = "",//	标题
    var caseNo: String? = "",//	案号
    var caseReason: String? = "",//	类型
    var caseResult: String? = "",//	文书结果
    var roleComs: MutableList<LinkTextBean>? = mutableListOf(),//	我方角色、案由
    var id: Long = 0,
    var judgeDateStr: String? = "", //判决日期
    var relevanceComs: List<LinkTextBean>? = emptyList(),// 相关公司
    var submitDateStr: String? = "",//立案日期
    var url: String? = "",
    var h5Url: String? = ""
) : BaseItemBean()
