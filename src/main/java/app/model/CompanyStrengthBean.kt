/*
 * Holds one company's strength figures as an immutable value: raw counts and amounts sit alongside
 * percentages and description strings for each measure, and Serializable lets a whole instance be
 * written through Java serialization.
 */
package app.model

import java.io.Serializable

/**
 * Every parameter has a default, so on the JVM a no-argument constructor also exists. The data
 * class derives equals, hashCode and copy from all parameters. Text fields default to an empty
 * string but still accept null, so readers must handle both.
 */
data class  CompanyStrengthBean (
    val companyCount: Long = 0,
    val companyId: Long = 0,
    val companyName: String? = "",
    val copyRightCount: Long = 0,
    val encCompanyId: String? = "",
    val industryCode: Long = 0,
    val industryName: String? = "",
    val investment: Long = 0,
    val investmentCount: Long = 0,
    val link: String? = "",
    val patentCount: Long = 0,
    val province: String? = "",
    val registCapi: Long = 0,
    val salary: Long = 0,
    val salaryIndustry: Long = 0,
    val startDate: String? = "",
    val strengthCopyRightPercent: Double = 0.0,
    val strengthDesc: String? = "",
    val strengthInvestmentDesc: String? = "",
    val strengthInvestmentPercent: Double = 0.0,
    val strengthKnowledgeRightDesc: String? = "",
    val strengthPatentPercent: Double = 0.0,
    val strengthPercent: Double = 0.0,
    val strengthPercentDesc: String? = "",
    val strengthProvinceDesc: String? = "",
    val strengthProvincePercent: Double = 0.0,
    val strengthRegistCapiDesc: String? = "",
    val strengthRegistCapiPercent: Double = 0.0,
    val strengthRegistCapiProvincePercent: Double = 0.0,
    val strengthSalaryDesc: String? = "",
    val strengthSalaryPercent: Double = 0.0,
    val strengthStartDateDesc: String? = "",
    val strengthStartDatePercent: Double = 0.0,
    val strengthStartDateProvincePercent: Double = 0.0

) : Serializable
