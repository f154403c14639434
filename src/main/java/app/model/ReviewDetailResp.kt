/*
 * Serializable review detail wrapper whose only field defaults to a newly built CompanyBalaInfoVO.
 */
package app.model

import com.melrotor.renlebex.app.kotlin.companymodule.model.CompanyBalaInfoVO
import java.io.Serializable

data class ReviewDetailResp(
    var companyBalaInfoVO: CompanyBalaInfoVO = CompanyBalaInfoVO(),
) : Serializable
