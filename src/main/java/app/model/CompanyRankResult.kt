/*
 * Serializable wrapper holding one optional CompanyRankResultBean under rankVO, null by default.
 */
package app.model

import java.io.Serializable

data class CompanyRankResult(val rankVO: CompanyRankResultBean? = null) : Serializable
