package app.model

import com.melrotor.renlebex.app.kotlin.companymodule.model.CompanyBalaInfoVO
import java.io.Serializable

/**
 * 资产负债
 */

data class CompanyBalaDraftResult(

        var companyBalaDraftVO: CompanyBalaInfoVO? = null

) : Serializable
