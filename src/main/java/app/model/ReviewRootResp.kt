/*
 * Holds two optional review list responses, vo and kzTopicReviewPageVO, both null by default.
 */
package app.model

import com.melrotor.renlebex.app.kotlin.companymodule.model.ReviewListResp
import java.io.Serializable

data class ReviewRootResp(
    var vo: ReviewListResp? = null,
    var kzTopicReviewPageVO: ReviewListResp? = null
) : Serializable
