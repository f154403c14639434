/*
 * Builds the click listener for a company-rating page's radio buttons. Each selection is mapped to
 * a numeric status and logged as an analytics event together with the company id. Then the raw
 * checked id goes to the onRadioBtnClick callback passed to the constructor. Binding the item
 * itself does nothing.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui.binders

import android.widget.RadioGroup
import com.chad.library.adapter.base.BaseViewHolder
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.analysis.RenleBexPointer
import com.melrotor.renlebex.app.kotlin.companymodule.model.RatingParentItemBean
import com.melrotor.renlebex.view.adapter.KZMultiItemAdapter
import com.melrotor.renlebex.view.adapter.KZViewBinder

class CompanyRatingHomePageItemBinder(var onRadioBtnClick: (Int) -> Unit) :
    KZViewBinder<RatingParentItemBean> {

    override fun getItemLayoutId() = R.layout.fragment_company_rate_home_page

    fun getRadioBtnChangedListener(companyId: Long): (RadioGroup, Int) -> Unit {
        // The RadioGroup argument is ignored. rbWantGo maps to 3, rbWorked to 2, and any other
        // checked id to 1. The event is recorded before the callback receives the unmapped id.
        return { _, checkId ->
            val p2: Int = when (checkId) {
                R.id.rbWantGo -> {
                    3
                }

                R.id.rbWorked -> {
                    2
                }

                else -> 1
            }
            RenleBexPointer
                .builder()
                .addAction("ugc-rating-select-status")
                .addP1(companyId)
                .addP2(p2.toLong())
                .build()
                .point()
            onRadioBtnClick(checkId)
        }
    }

    /**
     * Nothing is bound, so the layout shows as inflated.
     */
    override fun convert(
        bean: RatingParentItemBean?,
        helper: BaseViewHolder,
        position: Int,
        adapter: KZMultiItemAdapter
    ) {
    }


}
