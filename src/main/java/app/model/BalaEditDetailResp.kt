/*
 * Serializable holder for one CompanyBalaInfoVO, which defaults to an empty instance when omitted.
 */
package app.model

import com.melrotor.renlebex.app.kotlin.companymodule.model.CompanyBalaInfoVO
import java.io.Serializable

data class BalaEditDetailResp(
        var companyBalaInfo: CompanyBalaInfoVO = CompanyBalaInfoVO()
) : Serializable
