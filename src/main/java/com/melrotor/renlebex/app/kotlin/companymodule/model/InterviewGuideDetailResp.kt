/*
 * Describes an interview guide: whether questions exist, the guide card, the interview process
 * stages, and how many sources back it.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.model

import app.model.RecruitDistribute

import java.io.Serializable

/**
 * streamList and interviewSourceList have no defaults, so direct construction must always supply
 * both lists.
 */
data class InterviewGuideDetailResp(
    /**
     * 有无面试题
     */
    var hasInterviewQuestion:Boolean = false,
    // 面试指南
    val cardVO: CompanyUgcInterviewGuideBean? = null,
    // 面试流程
    val streamList: List<InterviewStream>,
    // 面经来源数
    val interviewSourceCount: Int = 0,
    // 面经来源
    val interviewSourceList: List<RecruitDistribute>,
) : Serializable
