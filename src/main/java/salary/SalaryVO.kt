/*
 * Mutable salary search result record whose fields all have defaults, so an instance can be built
 * empty and filled in later.
 */
package salary

/**
 * Only pageUrl may be null; every other field defaults to an empty string, an empty list or zero.
 */
data class SalaryVO(
    var company: String = "",
    var companyId: Long = 0,
    var highlightsCompanyName: List<String> = emptyList(),
    var highlightsJobTitle: List<String> = emptyList(),
    var jobTitle: String = "",
    var logo: String = "",
    var salary: Long = 0,
    var pageUrl: String? = null,
    var salaryDesc: String = "",
    var salaryId: Long = 0
): SearchPointTracker()
