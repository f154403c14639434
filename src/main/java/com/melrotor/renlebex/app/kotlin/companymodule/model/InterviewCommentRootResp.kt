/*
 * Holds up to three review pages of the same ReviewListResp type, each optional and null by
 * default.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.model

import java.io.Serializable

data class InterviewCommentRootResp(var companyInterviewReviewPageVO: ReviewListResp? = null,
                                  var vo: ReviewListResp? = null,
                                    var kzTopicReviewPageVO: ReviewListResp? = null): Serializable{

}
