/*
 * Extends ListData of HomeRecommendInterviewBean with an integer type that defaults to 0, an
 * optional top company and a nullable related-company list.
 */
package com.melrotor.renlebex.app.kotlin.searchmodule.beans

import com.melrotor.renlebex.app.kotlin.homemodule.bean.HomeRecommendInterviewBean
import com.melrotor.renlebex.app.network.result.ListData

data class SearchInterviewRespV3(
    var type: Int = 0,
    var company: SearchInterviewTopCompany? = null,
    var relationCompany: List<RelativeCompanyBean>? = null,
) : ListData<HomeRecommendInterviewBean>()
