/*
 * Shows the rating home header and reacts to the work-status radio choice. initView fills in the
 * company name from the RatingPageData in the arguments. It also attaches a listener to the radio
 * group inside the first company-relation include. On each check, the listener logs an event with
 * a status code, stores the checked view id in the activity-scoped CompanyRatingViewModel, and
 * posts that id on a LiveEventBus channel 400 ms later.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui.fragment

import android.os.Bundle
import android.view.View
import android.widget.RadioGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.jeremyliao.liveeventbus.LiveEventBus
import analytics.ActiveLogRequest
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.base.BaseFragment
import com.melrotor.renlebex.app.kotlin.companymodule.viewmodels.CompanyRatingViewModel
import app.model.RatingPageData

/**
 * @description 评分首页
 */
class CompanyRatingHomeFragment : BaseFragment() {

    companion object RatingHomeFactory {
        fun newInstance(pageData: RatingPageData, companyId: Long): CompanyRatingHomeFragment {
            return CompanyRatingHomeFragment().also {
                it.arguments = Bundle().apply {
                    putLong("com.melrotor.renlebex.bundle_LONG", companyId)
                    putSerializable("com.melrotor.renlebex.bundle_OBJECT", pageData)
                }
            }
        }
    }

    /**
     * Activity scope, so other fragments in the same activity read the same workState.
     */
    private val viewModel by lazy { ViewModelProvider(activity!!)[CompanyRatingViewModel::class.java] }

    override fun initData() {

    }

    override fun getLayoutId(): Int = R.layout.fragment_rating_home
    override fun initView() {
        // A missing arguments bundle gives 0L, which is then used as the log target id.
        val companyId = arguments?.getLong("com.melrotor.renlebex.bundle_LONG") ?: 0L
        // Precondition: a RatingPageData must sit under the OBJECT key, or the cast fails.
        val item: RatingPageData = arguments?.getSerializable("com.melrotor.renlebex.bundle_OBJECT") as RatingPageData
        rootView.findViewById<TextView>(R.id.tvCompanyName).text = item.companyName
        // Safe calls: if the include or its radio group is absent, no listener is attached.
        rootView.findViewById<View>(R.id.icCompanyRelationFirst)?.findViewById<RadioGroup>(R.id.rgWorkLabel)
            ?.setOnCheckedChangeListener(onWorkLabelChecked(companyId))
    }

    /**
     * Builds the listener as a lambda that holds on to companyId.
     */
    private fun onWorkLabelChecked(companyId: Long): (RadioGroup, Int) -> Unit = { group: RadioGroup, checkedId: Int ->
        ActiveLogRequest.builder().action("ugc-rating-select-status").targetId(companyId)
            .status((when (checkedId) {
                // Log status: radioCurrentCompany gives 3, radioIntern gives 2, and any other
                // checked id, including -1 when the group is cleared, gives 1.
                R.id.radioCurrentCompany -> 3
                R.id.radioIntern -> 2
                else -> 1
            })).build().send()
        viewModel.workState = checkedId
        group.postDelayed({
            // By the time this runs, workState already holds checkedId. Subscribers get the raw
            // view id, not the status code.
            LiveEventBus.get<Int>("com_melrotor_renlebex_checked_radio_btn_id").post(checkedId)
        }, 400)
    }

}
