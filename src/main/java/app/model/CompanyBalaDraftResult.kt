package app.model

import java.io.Serializable

/**
 * 资产负债
 */

data class CompanyBalaDraftResult(

        var companyBalaDraftVO: CompanyBalaInfoVO? = null

) : Serializable
