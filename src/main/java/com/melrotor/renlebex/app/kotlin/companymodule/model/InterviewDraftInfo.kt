package com.melrotor.renlebex.app.kotlin.companymodule.model

import com.melrotor.renlebex.app.kotlin.common.view.InterviewItemBean

import java.io.Serializable

/**
 * 草稿详情信息
 */
data class InterviewDraftInfo(
    /**
     * 公司ID
     */
    val companyId: Long,

    /**
     * 面经难度
     */
    val difficulty: Int,

    /**
     * 是否有经验
     */
    val experience: Int,

    /**
     * 来源
     */
    val source: Int,

    /**
     * 来源名称
     */
    val sourceName: String? = "",

    val id: Long,

    /*
     * encId
     */
    val encInterviewId: String?,

    /*
    * encId
    */
    val encCompanyId: String? = "",

    /**
     * 本次面试流程   题目列表
     */
    val interviewExtraDraftInfos: ArrayList<InterviewItemBean>?,

    /**
     * 面试月份
     */
    val interviewMonth: Int,

    /**
     * 面试年份
     */
    val interviewYear: Int,

    /**
     * 面试 职位
     */
    val jobTitle: String?,

    /**
     * 部门
     */
    val department: String? = "",

    /**
     * 职位id
     */
    val positionId: Long,

    /**
     * 面试  结果
     */
    val result: Int,

    /**
     * 面试  结果名称
     */
    val resultName: String?,

    /**
     * 面试方式
     */
    val interviewMethodArray: ArrayList<Long>? = null,

    /**
     * 面试方式
     */
    val interviewMethod: String? = "",

    /**
     * 薪资
     */
    val salary: Int,

    /**
     * 面试标题
     */
    val title: String?,

    /**
     * 用户id
     */
    val userId: Long,

    /**
     * 图片地址列表
     */
    var photos: List<String>? = null

) : Serializable
