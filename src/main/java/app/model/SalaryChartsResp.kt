/*
 * Groups the chart sections of a company salary statistics response (overall, experience, yearly,
 * position) plus question test info; each part stays null when absent.
 */
package app.model

import java.io.Serializable

/**
 * @description 企业薪酬统计信息 响应的构成
 */
data class SalaryChartsResp(
    var wholeChart: SalaryOverAllBean? = null,
    var expChart: SalaryExperienceBean? = null,
    var yearChart: SalaryOverYearBean? = null,
    var positionChart: SalaryPositionBean? = null,
    var questionTestInfo: CompanyQuestionInfo? = null
) : Serializable {

    override fun toString(): String {
        return "CompanySalaryResp(wholeChart=$wholeChart, expChart=$expChart, yearChart=$yearChart, positionChart=$positionChart, questionTestInfo=$questionTestInfo)"
    }

}
