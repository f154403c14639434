/*
 * Holds one company's search-result card as a mutable data class extending SearchPointTracker.
 */
package salary

/**
 * Generated equals, hashCode and copy use only these constructor properties, not state inherited
 * from SearchPointTracker; both lists default to empty yet may be set to null.
 */
data class SingleCompanyCard(
  var encCompanyId: String = "",
  var basicDesc: String = "",
  var companyId: Long = 0L,
  var highlightsName: List<String>? = emptyList(),  //亮点标签
  var interviewCount: Long = 0,
  var logo: String = "",
  var name: String = "",
  var positionCount: Long = 0,
  var rcmdReasonList: List<String>? = emptyList(),  //推荐理由
  var rcmdType: Int = 0,
  var reviewCount: Long = 0,
  var salaryCount: Long = 0,
  var score: Double = 0.0, //公司评分
  var usedNameByQuery: String? = null
) : SearchPointTracker() {

  /**
   * Prints as SingleCompanyCardVO with the fourteen constructor properties.
   */
  override fun toString(): String =
    "SingleCompanyCardVO(encCompanyId=$encCompanyId, basicDesc=$basicDesc, companyId=$companyId, " +
      "highlightsName=$highlightsName, interviewCount=$interviewCount, logo=$logo, name=$name, " +
      "positionCount=$positionCount, rcmdReasonList=$rcmdReasonList, rcmdType=$rcmdType, " +
      "reviewCount=$reviewCount, salaryCount=$salaryCount, score=$score, usedNameByQuery=$usedNameByQuery)"
}
