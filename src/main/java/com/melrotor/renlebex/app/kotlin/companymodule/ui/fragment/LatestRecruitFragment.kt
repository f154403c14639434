/*
 * Shows a company's recent-recruit list for one of three tabs. newInstance packs the tab, the
 * company id and the company name into the arguments. createViewModel reads them back into a
 * RecentRecruitViewModel, which the general tab shares with its activity while the other tabs each
 * get their own. bindRecyclerWrapper builds both item binders from the view model's company and
 * tab fields, so those are filled before it runs.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui.fragment

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.base.BaseListFragment
import com.melrotor.renlebex.app.kotlin.companymodule.ui.binders.AlumniForecastBinder
import com.melrotor.renlebex.app.kotlin.companymodule.ui.binders.RecruitTrendBinder
import com.melrotor.renlebex.app.kotlin.companymodule.viewmodels.RecentRecruitViewModel
import com.melrotor.renlebex.view.refresh.KZRecyclerViewWrapper
import kotlinx.android.synthetic.main.fragment_company_base_recycler.view.*

class LatestRecruitFragment : BaseListFragment<RecentRecruitViewModel>() {

    companion object {
        /**
         * companyName may be null; it is stored as given.
         */
        fun newInstance(tabType: TabType, companyId: Long, companyName: String?): LatestRecruitFragment {
            return LatestRecruitFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("com.melrotor.renlebex.bundle_fragment_position", tabType)
                    putLong("com.melrotor.renlebex.bundle_COMPANY_ID", companyId)
                    putString("com.melrotor.renlebex.bundle_COMPANY_NAME", companyName)
                }
            }
        }
    }

    enum class TabType {
        TAB_GENERAL_SITUATION, TAB_SCHOOL_RECRUIT, TAB_SOCIAL_RECRUIT
    }

    override fun createViewModel() {
        // Missing arguments or a missing tab fall back to the general tab.
        val tabType = arguments?.getSerializable("com.melrotor.renlebex.bundle_fragment_position") as TabType? ?: TabType.TAB_GENERAL_SITUATION
        // The general tab shares its view model with the hosting activity
        val viewModel = if (tabType == TabType.TAB_GENERAL_SITUATION) {
            // Every general-tab instance in one activity gets this same view model, so the
            // assignments below overwrite each other's tab and company values.
            ViewModelProvider(activity!!)[RecentRecruitViewModel::class.java]
        } else {
            ViewModelProvider(this)[RecentRecruitViewModel::class.java]
        }
        setViewModel(viewModel)
        viewModel.selectedTab = tabType
        // Missing arguments give id 0.
        viewModel.companyId = arguments?.getLong("com.melrotor.renlebex.bundle_COMPANY_ID", 0L) ?: 0L
        // encCompanyId takes the value stored under the company-name key, and is empty when that
        // is absent.
        viewModel.encCompanyId = arguments?.getString("com.melrotor.renlebex.bundle_COMPANY_NAME") ?: ""
    }

    override fun getLayoutId(): Int = R.layout.fragment_company_base_recycler

    override fun getRecyclerWrapper(): KZRecyclerViewWrapper {
        return rootView.kzRecyclerViewWrapper
    }

    override fun setupList() {
        // The root view's tag carries the selected tab before the first refresh is started.
        rootView.tag = viewModel.selectedTab
        onRefresh()
    }

    override fun initData() {
    }

    override fun bindRecyclerWrapper(wrapper: KZRecyclerViewWrapper) {
        // View type 0 rows use the recruit-trend binder, which also gets the selected tab; type 1
        // rows use the alumni-forecast binder.
        wrapper.addItemBinder(0, RecruitTrendBinder(viewModel.companyId, viewModel.encCompanyId, viewModel.selectedTab))
        wrapper.addItemBinder(1, AlumniForecastBinder(viewModel.companyId, viewModel.encCompanyId))
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
