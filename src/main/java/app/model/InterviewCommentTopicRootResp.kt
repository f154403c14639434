/*
 * Groups three ReviewListResp pages under separate fields, each null unless set.
 */
package app.model

import com.melrotor.renlebex.app.kotlin.companymodule.model.ReviewListResp
import java.io.Serializable

data class InterviewCommentTopicRootResp(
    var companyInterviewReviewPageVO: ReviewListResp? = null,
    var vo: ReviewListResp? = null,
    var kzTopicReviewPageVO: ReviewListResp? = null
) : Serializable
