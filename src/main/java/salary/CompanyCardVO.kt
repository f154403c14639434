/*
 * Holds one company card in search results: text descriptions, highlight lists, rcmdReasonList,
 * counts of positions, interviews, reviews and salaries, and a score.
 */
package salary

/**
 * Every property has a default. Only totalCountDesc and lid accept null. The generated equals and
 * copy ignore any state inherited from SearchPointTracker.
 */
data class CompanyCardVO(
        var basicDesc: String = "",
        var companyId: Long = 0,
        var highlightsMatch: List<String> = emptyList(),
        var highlightsName: List<String> = emptyList(),
        var interviewCount: Long = 0,
        var totalCountDesc: String? = "",
        var logo: String = "",
        var matchDesc: String = "",
        var name: String = "",
        var positionCount: Long = 0,
        var rcmdReasonList: List<String> = emptyList(),
        var rcmdType: Int = 0,
        var reviewCount: Long = 0,
        var salaryCount: Long = 0,
        var score: Double = 0.0,
        var lid: String? = "",
        var isHotCompany: Boolean = false,
        var innerPosition: Int = 0
) : SearchPointTracker()
