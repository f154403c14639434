/*
 * List item for one ruling record; every field defaults to empty or zero, so a partly filled
 * record still builds.
 */
package app.model

import com.melrotor.renlebex.app.kotlin.common.BaseListItem

/**
 * roleComs can be changed in place, unlike the read-only relevanceComs list.
 */
data class RulingDocumentListBean(
    var caseName: String = "",//案件名
    var caseNo: String = "",
    var caseReason: String = "",// 案由
    var caseResult: String = "",
    var roleComs: MutableList<app.velvovo.LinkTextBean> = mutableListOf(),
    var id: Long = 0,
    var judgeDateStr: String = "",
    var relevanceComs: List<app.velvovo.LinkTextBean> = emptyList(),
    var submitDateStr: String = "",
    var url: String = "",
    var h5Url: String = "",
   ) : BaseListItem()
