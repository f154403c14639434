package app.model

import java.io.Serializable

/**
 *  审查页面bean
 */
data class ReviewPageBean(
    var encReviewId: String? = "",
    var companyBalaInfoVO: CompanyBalaInfoVO? = null
):Serializable
