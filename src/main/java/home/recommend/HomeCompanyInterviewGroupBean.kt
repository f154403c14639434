/*
 * Groups one company's info with its interview-method data and interview list in a serializable
 * holder whose every property is nullable.
 */
package home.recommend

import app.model.InterviewStream
import com.melrotor.renlebex.chart.bean.BarBean
import java.io.Serializable

/**
 * The two interview-method lists are independent properties, and neither is derived from the other
 * here.
 */
data class HomeCompanyInterviewGroupBean(
    var companyInfo: BaseCompanyInfo? = null,
    var interviewMethod: MutableList<InterviewStream>? = null,
    var convertedInterviewMethod : MutableList<BarBean>? = null,
    var interviewList: MutableList<HomeRecommendInterviewBean>? = null
) : Serializable
