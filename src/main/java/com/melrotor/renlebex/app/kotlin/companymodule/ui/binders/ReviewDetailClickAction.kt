/*
 * Click handler for the featured review card in the company rating binder: it logs a
 * review_detail_click event with the company id, then opens the company's selected review list.
 * The list is opened at the card's encId, taken from thisRun.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui.binders

import com.melrotor.renlebex.app.kotlin.common.router.RouteNavigator
import com.melrotor.renlebex.app.kotlin.companymodule.ui.detail.ReviewPageType
import com.melrotor.renlebex.app.kotlin.companymodule.model.CompanyHomeTypeBean
import com.melrotor.renlebex.app.kotlin.companymodule.model.CompanyHomeTabBalaBean
import analytics.ActiveLogRequest

class ReviewDetailClickAction(
    private val item: CompanyHomeTypeBean,
    private val thisRun: CompanyHomeTabBalaBean
) : (androidx.constraintlayout.widget.ConstraintLayout) -> Unit {
    /**
     * The clicked view is not used; everything comes from the item and the thisRun data captured
     * when the view was bound.
     */
    override fun invoke(it: androidx.constraintlayout.widget.ConstraintLayout) {
        ActiveLogRequest.builder().setAction("review_detail_click")
            .setParam1(item.itemBean?.companyId)
            .build().send()
        RouteNavigator.openReviewList(
            ReviewPageType.COMPANY_SELECTED_REVIEW_LIST,
            encCompanyId = item.itemBean?.encCompanyId,
            encId = thisRun.balaCard?.encId
        )
    }
}
