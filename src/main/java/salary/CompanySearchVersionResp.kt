/*
 * Carries a company-search version number as a serializable response.
 */
package salary

import java.io.Serializable

data class CompanySearchVersionResp (var version:Int):Serializable
