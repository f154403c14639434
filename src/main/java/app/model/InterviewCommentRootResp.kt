/*
 * Serializable holder of three ReviewListResp pages, each null by default, so any of them may be
 * absent.
 */
package app.model

import com.melrotor.renlebex.app.kotlin.companymodule.model.ReviewListResp
import java.io.Serializable

data class InterviewCommentRootResp(
    var companyInterviewReviewPageVO: ReviewListResp? = null,
    var vo: ReviewListResp? = null,
    var kzTopicReviewPageVO: ReviewListResp? = null
) : Serializable
