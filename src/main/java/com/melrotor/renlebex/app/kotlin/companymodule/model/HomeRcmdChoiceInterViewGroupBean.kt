/*
 * Serializable group of recommended interview cards with city, date and job-title labels, plus a
 * display flag.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.model

import com.melrotor.renlebex.app.kotlin.homemodule.bean.HomeRecommendInterviewBean
import java.io.Serializable

/**
 * All fields but isShow are read-only and nullable with empty defaults; isShow starts false and
 * can be changed later.
 */
data class HomeRcmdChoiceInterViewGroupBean(val interviewCardVOList: List<HomeRecommendInterviewBean>? = arrayListOf(),
                                            val interviewSuperiorCity: String? = "",
                                            val interviewSuperiorDate6: String? = "",
                                            val interviewSuperiorJobTitle: String? = "",
                                            var isShow: Boolean = false) : Serializable
