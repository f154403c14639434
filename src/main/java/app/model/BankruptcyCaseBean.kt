package app.model

import com.melrotor.renlebex.app.kotlin.common.BaseListItem

/**
 * 破产案件
 */
data class BankruptcyCaseBean(
    val appellant: String? = "",//上诉人
    val appellee: String? = "",//被上诉人
    val applicant: String? = "",//申请人
    val caseNo: String? = "",
    val court: String? = "",//执行法院
    val id: String? = "",
    val preApplicant: String? = "",//原告
    val preRespondent: String? = "",//被告
    val publishDate: String? = "",
    val publishDateStr: String? = "",
    val respondent: String? = "",//被申请企业
    val srcUrl: String? = "",
    val type: String? = ""
): BaseListItem()
