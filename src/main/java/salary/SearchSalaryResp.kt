package salary

import java.io.Serializable

/**
 * Company and position salaries are both optional and share the SalaryV0V3 type.
 */
data class SearchSalaryResp(var companySalaryVO: SalaryV0V3? = null,
                            var positionSalaryVO: SalaryV0V3? = null) : Serializable
