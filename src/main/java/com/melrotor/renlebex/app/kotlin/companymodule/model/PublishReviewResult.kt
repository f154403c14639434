/*
 * Bundles three nullable results; both list fields use CompanyRecommendToReviewVO, so only the
 * field, not the element type, tells them apart.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.model

import java.io.Serializable

data class PublishReviewResult(val companyRecommendToReviewVOs: List<CompanyRecommendToReviewVO>?,
                               val companyRecommendUserQuestionVO: CompanyRecommendUserQuestionVO?,
                               val companyRecommendToInterviewVOs: List<CompanyRecommendToReviewVO>?) : Serializable {
}
