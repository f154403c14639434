package app.model

import com.melrotor.renlebex.app.kotlin.companymodule.model.CompanyBalaInfoVO
import java.io.Serializable

/**
 *  审查页面bean
 */
data class ReviewPageBean(
    var encReviewId: String? = "",
    var companyBalaInfoVO: CompanyBalaInfoVO? = null
):Serializable
