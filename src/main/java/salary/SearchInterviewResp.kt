package salary

import com.melrotor.renlebex.app.network.result.ListData
import home.recommend.HomeRecommendInterviewBean

/**
 * The interview search's answer: its interview list with, on the first page, the matched company
 * (type 2 when the query names a company) and related companies.
 */
data class SearchInterviewResp(
    var type: Int = 0,
    var company: SearchInterviewTopCompany? = null,
    var relationCompany: MutableList<RelativeCompanyBean>? = null,
) : ListData<HomeRecommendInterviewBean>()
