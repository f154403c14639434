/*
 * Shows one company's interview timeline as a single list with no tab wiring. newInstance stores
 * the ids, year and month as arguments, and createViewModel restores them into a
 * CompanyTimelineViewModel with the interview endpoint name. setupList only calls onRefresh.
 * bindRecyclerWrapper styles the list and hands InterviewCardBinder the ids, page info, year and
 * month from the view model.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui.fragment

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.base.BaseListFragment
import com.melrotor.renlebex.app.kotlin.companymodule.ui.binders.InterviewCardBinder
import com.melrotor.renlebex.app.kotlin.companymodule.viewmodels.CompanyTimelineViewModel
import com.melrotor.renlebex.view.refresh.KZRecyclerViewWrapper
import decoration.SpaceItemDecoration
import app.ui.extensions.getViewColor
import util.screen.ScreenUtils

class CompanyEventInterviewFragment : BaseListFragment<CompanyTimelineViewModel>() {

    /**
     * The keys match those read in createViewModel and in the other timeline fragments; a mismatch
     * leaves the field at 0L, an empty string or 0.
     */
    companion object {
        /**
         * @param companyId    加密字符串id
         * @param companyID    数字id
         * @param currentYear  当前年份
         * @param currentMonth 当前月份
         */
        fun newInstance(
            companyId: String?, companyID: Long, currentYear: String?, currentMonth: Int
        ): CompanyEventInterviewFragment {
            val bundle = Bundle()
            bundle.putString("com.melrotor.renlebex.bundle_ENC_COMPANY_ID", companyId)
            bundle.putLong("com.melrotor.renlebex.bundle_COMPANY_ID", companyID)
            // A null year is saved as an empty string, so InterviewCardBinder later receives a
            // non-null year.
            bundle.putString("com.melrotor.renlebex.bundle_current_year", currentYear ?: "")
            bundle.putInt("com.melrotor.renlebex.bundle_current_month", currentMonth)
            val fragment = CompanyEventInterviewFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Unlike the two filtered fragments, this one uses its own interview layout.
     */
    override fun getLayoutId() = R.layout.windmill_company_detail_tab_event_interview_fragment

    override fun getRecyclerWrapper(): KZRecyclerViewWrapper {
        return rootView.findViewById(R.id.kzRecyclerViewWrapper)
    }

    override fun createViewModel() {
        viewModel = ViewModelProvider(this).get(CompanyTimelineViewModel::class.java).apply {
            companyId = arguments?.getLong("com.melrotor.renlebex.bundle_COMPANY_ID", 0L) ?: 0L
            encCompanyId = arguments?.getString("com.melrotor.renlebex.bundle_ENC_COMPANY_ID") ?: ""
            curYear = arguments?.getString("com.melrotor.renlebex.bundle_current_year") ?: ""
            // getInt without a default yields 0 when the key is absent, and the elvis operator
            // covers a null bundle.
            curMonth = arguments?.getInt("com.melrotor.renlebex.bundle_current_month") ?: 0
            apiName = "company.new.timeline.interivew.list"
        }
    }

    override fun setupList() {
        onRefresh()
    }

    private val itemDecoration by lazy {
        ScreenUtils.dp2px(activity, 10f).let {
            // Here the 10dp pixel value is the second argument, whereas the risk and intellectual
            // property lists pass it fourth.
            SpaceItemDecoration(0, it, 0, 0, 40)
        }
    }

    override fun bindRecyclerWrapper(recyclerWrapper: KZRecyclerViewWrapper) {
        recyclerWrapper.setBackgroundColor(recyclerWrapper.getViewColor(R.color.gray_02))
        recyclerWrapper.getRealRecycleView()?.addItemDecoration(itemDecoration)
        // pageInfo, curYear and curMonth are read from the viewModel when the binder is created,
        // so createViewModel must run first.
        recyclerWrapper.addItemBinder(
            0, InterviewCardBinder(
                viewModel.encCompanyId, viewModel.companyId, viewModel.pageInfo,
                viewModel.curYear, viewModel.getCurMonth()
            )
        )
    }

    override fun initData() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
