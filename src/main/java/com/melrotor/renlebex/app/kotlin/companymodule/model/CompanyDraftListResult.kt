package com.melrotor.renlebex.app.kotlin.companymodule.model

import java.io.Serializable

/**
 * description：草稿箱返回结果
 */
data class CompanyDraftListResult(
    //点评草稿列表
    var reviewDraftInfoVOs: List<CompanyDraftBean>? = arrayListOf(),
    var companyInterviewDraftInfoVOs: List<CompanyDraftBean>? = arrayListOf(),
    var list: List<UserDrafBean>? = arrayListOf()
) : Serializable
