/*
 * Holds one company's salary summary for a position, with its stat items, and extends
 * SearchPointTracker.
 */
package salary

/**
 * Only logo has no default value, so every caller must pass it explicitly.
 */
data class SalaryV3(
  var avgSalary: String? = "",
  var positionCode: Long = 0,
  var companyId: Long = 0,
  var logo: String?,
  var salaryStatItems: List<SalaryStatItem>? = emptyList(),
  var positionName: String? = "",
  var salaryDesc: String? = "",
  var salaryId: Long = 0,
  var publishCount: Long = 0,
  var encCompanyId: String? = "",
  var companyName: String = "",
  var companyFullName: String? = ""
) : SearchPointTracker()
