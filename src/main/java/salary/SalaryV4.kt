/*
 * Same salary summary as SalaryV3, adding positionIcon and keeping the company's full name in
 * fullName.
 */
package salary

/**
 * Equality and copy use only these constructor fields, not any inherited SearchPointTracker state.
 */
data class SalaryV4(
  var avgSalary: String? = "",
  var positionCode: Long = 0,
  var companyId: Long = 0,
  var logo: String?,
  var positionIcon: String? = "",
  var salaryStatItems: List<SalaryStatItem>? = emptyList(),
  var positionName: String? = "",
  var salaryDesc: String? = "",
  var salaryId: Long = 0,
  var publishCount: Long = 0,
  var encCompanyId: String? = "",
  var companyName: String = "",
  var fullName: String? = ""
) : SearchPointTracker()
