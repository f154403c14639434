/*
 * Link click listener that only sends a highlight tracking event.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui.detail

import com.melrotor.renlebex.app.analytics.EventTracker
import com.melrotor.renlebex.app.kotlin.common.ktx.OnLinkClickListener as LinkClickListener
import com.melrotor.renlebex.app.kotlin.topicmodule.home.LinkTextBean as LinkBean
import com.melrotor.renlebex.app.network.result.CompanyReviewDetailRespData

class ReviewLinkClickListener(
    private val review: CompanyReviewDetailRespData,
    private val activity: ReviewDetailActivity,
    private val otherReview: CompanyReviewDetailRespData
) : LinkClickListener {

    override fun onClickLink(linkBean: LinkBean) {
        // Only links with linkStyle 1 are tracked; clicks on any other style do nothing. The event
        // carries the tag id, the link text, the view model's entity id and a fixed 1.
        if (linkBean.linkStyle == 1) {
            EventTracker.builder().action("ugc-detail-highlight")
                .p1(linkBean.tagId)
                .p2(linkBean.text)
                .p3(activity.mViewModel.entityId)
                .p4(1).build().send()
        }
    }
}
