package salary

import java.io.Serializable

/**
 * Java serialization also needs every SalaryVO in the list to be serializable.
 */
data class PolymerSalaryCardVO(var salaryVOList: List<SalaryVO> = emptyList()):Serializable
