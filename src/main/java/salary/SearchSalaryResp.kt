package salary

import java.io.Serializable

/**
 * Company and position salaries are both optional and share the CompanySalary type.
 */
data class SearchSalaryResp(var companySalaryVO: CompanySalary? = null,
                            var positionSalaryVO: CompanySalary? = null) : Serializable
