/*
 * Holds one bankruptcy case record. Every field is a nullable string that defaults to an empty
 * string, so an omitted field reads as empty while an explicit null stays null.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.model

import com.melrotor.renlebex.app.kotlin.common.BaseItemBean

import java.io.Serializable

/**
 * publishDate and publishDateStr are separate strings; nothing here converts one into the other.
 */
data class BankruptcyCaseBean(
    val appellant: String? = "", //上诉人
    val appellee: String? = "", //被上诉人
    val applicant: String? = "", //申请人
    val caseNo: String? = "", //案号
    val court: String? = "", //法院
    val id: String? = "",
    val preApplicant: String? = "", //前申请人
    val preRespondent: String? = "", //前被申请人
    val publishDate: String? = "",
    val publishDateStr: String? = "",
    val respondent: String? = "", //被申请人
    val srcUrl: String? = "",
    val type: String? = ""
) : BaseItemBean(), Serializable
