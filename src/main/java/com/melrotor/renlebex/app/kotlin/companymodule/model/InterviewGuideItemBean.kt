/*
 * Represents one row of a multi-type list, where viewType selects the row kind and the row carries
 * only the payload fitting it, such as process stages, sources, a question or an interview. The
 * boolean flags record where the row sits among the questions or handpicked interviews.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.model

import app.model.RecruitDistribute

import app.model.CompanyUgcQuestionBean

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.melrotor.renlebex.app.kotlin.homemodule.bean.HomeRecommendInterviewBean
import java.io.Serializable

/**
 * Every field except viewType is a var, so flags and payloads can be set after construction;
 * viewType is fixed once built.
 */
data class InterviewGuideItemBean(
    /**
     * 是否是第一个精选面经
     */
    var firstHandpickInterview:Boolean = false,
    /**
     * 是否是第一个问题
     */
    var firstQuestion:Boolean = false,
    /**
     * 是否是最后一个问题
     */
    var lastQuestion:Boolean = false,
    /**
     * 问题后面还有数据
     */
    var questionHasNext:Boolean = false,
    var itemShowed : Boolean = false,
    /**
     * itemBean是面经时，在面经列表中的index
     */
    var interviewIndexInInterviewList : Int = 0,
    val viewType:Int = 0,
    // 面试流程
    var streamList:List<InterviewStream>? = null,
    /**
     * 面经来源
     */
    var interviewSourceList: List<RecruitDistribute>? = null,
    var question: CompanyUgcQuestionBean? = null,
    var interview: HomeRecommendInterviewBean? = null,
):Serializable, MultiItemEntity {

    /**
     * Reports the row kind to the multi-item adapter, returning the constructor's viewType, which
     * defaults to 0.
     */
    override fun getItemType(): Int = viewType
}
