package com.melrotor.renlebex.app.kotlin.companymodule.model

import com.melrotor.renlebex.app.kotlin.homemodule.bean.HomeRecommendInterviewBean
import java.io.Serializable

/**
 * 岗位面试口诀
 */
data class PositionGroupInterviewResult(
    var hasNext: Boolean = false,
    var toastFlag: Boolean = false,
    var interviewQuestionCard: PositionGroupInterviewCard? = null,
    var positionId: Long = 0L,
    var positionV1: Long = 0L,
    var list: List<HomeRecommendInterviewBean>? = null
) : Serializable
