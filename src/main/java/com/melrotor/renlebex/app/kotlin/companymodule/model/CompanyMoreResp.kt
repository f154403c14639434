package com.melrotor.renlebex.app.kotlin.companymodule.model

import java.io.Serializable

/**
 * 公司全部资料
 */
data class CompanyMoreResp(
        val companyId : Long,
        val desc : String,
        val email : String,
        val enName : String,
        val establishDate : String,
        val fullName : String,
        val legalRepresentative : String,
        val managementStatus : String,
        val registAddress : String,
        val registeredCapital : String,
        val scope : String?,
        val tel : String,
        val type : String,
        val url : String,
        val welfareLabelList : List<String>?,
        val wikiUrl : String,
        val address : String,
        val companyFinancingInfoList : List<FinancingInfo>?
) : Serializable
