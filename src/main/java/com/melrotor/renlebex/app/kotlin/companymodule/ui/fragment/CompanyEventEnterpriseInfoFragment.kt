/*
 * Shows a company timeline list that can be filtered by three tabs. newInstance packs the company
 * ids, year and month into arguments. createViewModel copies them into a fragment-scoped view
 * model, along with a fixed API name. setupList wires the tabs so that each one sets the view
 * model's type, updates tab selection and reloads the timeline, then starts the first load.
 * bindRecyclerWrapper styles the list and registers the row binder with the ids already held by
 * the view model.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui.fragment

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.base.BaseListFragment
import com.melrotor.renlebex.app.kotlin.common.ktx.setClickAction
import com.melrotor.renlebex.app.kotlin.companymodule.ui.binders.CompanyUgcBinder
import com.melrotor.renlebex.app.kotlin.companymodule.viewmodels.CompanyTimelineViewModel
import com.melrotor.renlebex.view.refresh.KZRecyclerViewWrapper
import decoration.SpaceItemDecoration
import app.ui.extensions.getViewColor
import kotlinx.android.synthetic.main.company_fragment_event_enterprise_info.view.*
import util.screen.ScreenUtils

/**
 * Description:新歌公司详情-时间轴
 */
class CompanyEventEnterpriseInfoFragment : BaseListFragment<CompanyTimelineViewModel>() {

    /**
     * Created lazily because converting 10dp to pixels needs the activity, which exists only once
     * the fragment is attached.
     */
    private val itemDecoration: SpaceItemDecoration by lazy {
        SpaceItemDecoration(
            0,
            0,
            0,
            ScreenUtils.dpToPx(activity, 10F),
            40
        )
    }

    /**
     * A null year is stored as an empty string, so the argument read in createViewModel never
     * yields null for it.
     */
    companion object Factory {
        fun newInstance(
            encCompanyId: String?,
            companyId: Long,
            currentYear: String?,
            currentMonth: Int
        ): CompanyEventEnterpriseInfoFragment {
            val bundle = Bundle()
            bundle.putString("com.melrotor.renlebex.bundle_ENC_COMPANY_ID", encCompanyId)
            bundle.putLong("com.melrotor.renlebex.bundle_COMPANY_ID", companyId)
            bundle.putString("com.melrotor.renlebex.bundle_current_year", currentYear ?: "")
            bundle.putInt("com.melrotor.renlebex.bundle_current_month", currentMonth)
            val fragment = CompanyEventEnterpriseInfoFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Type 0, 1 or 2 selects exactly one tab; any other value leaves all three unselected.
     */
    private fun selectTab(type: Int) {
        rootView.tvAll.isSelected = type == 0
        rootView.tvBasicInfo.isSelected = type == 1
        rootView.tvEnterpriseOperate.isSelected = type == 2
    }

    override fun getRecyclerWrapper(): KZRecyclerViewWrapper = rootView.kzRecyclerViewWrapper

    override fun initData() {}

    /**
     * Missing arguments fall back to "", 0L, "" and 0. For example, a fragment created without
     * newInstance gets companyId 0.
     */
    override fun createViewModel() {
        viewModel = ViewModelProvider(this).get(CompanyTimelineViewModel::class.java)

        viewModel.encCompanyId = getArguments()?.getString("com.melrotor.renlebex.bundle_ENC_COMPANY_ID", "") ?:""
        viewModel.companyId = getArguments()?.getLong("com.melrotor.renlebex.bundle_COMPANY_ID")?:0L
        viewModel.curYear = getArguments()?.getString("com.melrotor.renlebex.bundle_current_year")?:""
        viewModel.curMonth = getArguments()?.getInt("com.melrotor.renlebex.bundle_current_month")?:0
        viewModel.apiName = "company.new.timeline.enterprise.info"
    }

    /**
     * The All tab starts selected to match the initial load triggered by onRefresh at the end.
     */
    override fun setupList() {
        rootView.tvAll.isSelected = true
        rootView.tvAll.setClickAction {
            // Taps are ignored while an update is in progress, so loads cannot overlap and the
            // selected tab cannot get out of step with the data. The type is set before
            // loadTimeline reads it.
            if (!viewModel.updating) {
                viewModel.setType(0)
                selectTab(0)
                viewModel.loadTimeline()
            }
        }
        rootView.tvBasicInfo.setClickAction {
            if (!viewModel.updating) {
                viewModel.setType(1)
                selectTab(1)
                viewModel.loadTimeline()
            }
        }
        rootView.tvEnterpriseOperate.setClickAction {
            if (!viewModel.updating) {
                viewModel.setType(2)
                selectTab(2)
                viewModel.loadTimeline()
            }
        }
        onRefresh()
    }

    /**
     * The binder copies encCompanyId and companyId at this point, so createViewModel must already
     * have filled them in. Otherwise the binder keeps the empty defaults.
     */
    override fun bindRecyclerWrapper(wrapper: KZRecyclerViewWrapper) {
        wrapper.setBackgroundColor(wrapper.getViewColor(R.color.color_F2F3F5))
        wrapper.getRealRecycleView()?.addItemDecoration(itemDecoration)
        wrapper.addItemBinder(
            0,
            CompanyUgcBinder(viewModel.encCompanyId,viewModel.companyId)
        )
    }

    override fun getLayoutId(): Int = R.layout.company_fragment_event_enterprise_info
}
