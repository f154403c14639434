/*
 * Pairs encReviewId with an optional CompanyBalaInfoVO, both nullable, as a Serializable value.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.model

import java.io.Serializable

data class ReviewPageBean(
        var encReviewId: String? = "",
        var companyBalaInfoVO: CompanyBalaInfoVO? = null
) : Serializable
