/*
 * Serializable holder pairing a review id with a boolean flag, defaulting to 0 and false.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.model

import java.io.Serializable

class CompanyReviewResult : Serializable {
    var reviewId: Long = 0
    var reviewToWork: Boolean = false
}
