/*
 * Serializable wrapper around HomeRecommendInterviewBean items from the home module; the list
 * starts empty unless given.
 */
package com.melrotor.renlebex.app.kotlin.searchmodule.beans

import com.melrotor.renlebex.app.kotlin.homemodule.bean.HomeRecommendInterviewBean
import java.io.Serializable

data class PolymerInterviewCardVO(
    var interviewCardVOs: List<HomeRecommendInterviewBean> = listOf()
) : Serializable
