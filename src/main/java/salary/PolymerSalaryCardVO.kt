package salary

import java.io.Serializable

/**
 * Java serialization also needs every SalaryVo in the list to be serializable.
 */
data class PolymerSalaryCardVO(var salaryVOList: List<SalaryVo> = emptyList()):Serializable
