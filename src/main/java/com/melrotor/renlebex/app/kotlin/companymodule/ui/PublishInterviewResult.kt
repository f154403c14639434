/*
 * Serializable holder for the counts and new interview id returned after publishing an interview.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui

import java.io.Serializable

data class PublishInterviewResult(
        var interviewCount: Long, //面试总数
        var wordCount: Int, //面试经历总字数
        var methodCount: Int, //面试技巧数目
        var questionCount: Long, //问题个数
        var interviewId: Long, //新增面试id
) : Serializable
