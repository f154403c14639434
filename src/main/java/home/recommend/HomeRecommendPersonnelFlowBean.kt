package home.recommend

import java.io.Serializable

/**
 * 人才流向bean
 */
data class HomeRecommendPersonnelFlowBean(
    val companyId: Long = 0,
    /** 公司名 */
    val companyName: String? = "",
    val companyTurnoverDataSourceDesc: String? = "",
    /** 标签描述 */
    val tagDes: String? = "",
    val desc: String? = "",
    /** 公司融资信息 */
    val financingInfo: String? = "",
    /** 哪些公司的人才流入该公司 */
    val fromCompanyLogos: List<String> = arrayListOf(),
    /** 所属行业信息 */
    val industryInfo: String? = "",
    /** 招聘岗位 */
    val jobCount: String? = "",
    /** 公司logo */
    val logo: String? = "",
    /** 公司规模信息 */
    val scaleInfo: String? = "",
    /** 该公司人才流入哪些公司 */
    val toCompanyLogos: List<String> = arrayListOf(),
) : Serializable
