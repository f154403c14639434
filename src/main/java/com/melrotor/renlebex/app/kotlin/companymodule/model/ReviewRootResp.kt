/*
 * Wraps two optional ReviewListResp values, vo and kzTopicReviewPageVO, and both are null by
 * default.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.model

import java.io.Serializable

data class ReviewRootResp(
    var vo: ReviewListResp? = null,
    var kzTopicReviewPageVO: ReviewListResp? = null
) : Serializable
