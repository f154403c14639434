/*
 * Same shape as InterviewCommentRootResp: three optional ReviewListResp pages, all null until they
 * are set.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.model

import java.io.Serializable

data class InterviewCommentTopicRootResp(var companyInterviewReviewPageVO: ReviewListResp? = null,
                                    var vo: ReviewListResp? = null,
                                      var kzTopicReviewPageVO: ReviewListResp? = null): Serializable{

}
