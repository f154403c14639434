/*
 * Shows one company's enterprise-risk timeline as a list filtered by three tabs. newInstance
 * stores the ids, year and month as arguments. createViewModel copies them back by the same keys
 * into a CompanyTimelineViewModel and adds the risk endpoint name. setupList wires each tab to set
 * a type, highlight itself and reload. bindRecyclerWrapper styles the list and registers
 * TimelineItemBinder with the view model's ids.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui.fragment

import android.os.Bundle
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.base.BaseListFragment
import com.melrotor.renlebex.app.kotlin.common.ktx.clickWithInterval
import com.melrotor.renlebex.app.kotlin.companymodule.ui.binders.TimelineItemBinder
import com.melrotor.renlebex.app.kotlin.companymodule.viewmodels.CompanyTimelineViewModel
import com.melrotor.renlebex.view.refresh.KZRecyclerViewWrapper
import decoration.SpaceItemDecoration
import app.ui.extensions.getViewColor
import util.screen.ScreenUtils

/**
 * 企业动态-企业风险
 */
class CompanyEventEnterpriseRiskFragment : BaseListFragment<CompanyTimelineViewModel>() {

    /**
     * The keys written here must match those read in createViewModel; a mismatch fails silently,
     * since each read falls back to 0L, an empty string or 0.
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
        ): CompanyEventEnterpriseRiskFragment {
            val bundle = Bundle()
            bundle.putString("com.melrotor.renlebex.bundle_ENC_COMPANY_ID", companyId)
            bundle.putLong("com.melrotor.renlebex.bundle_COMPANY_ID", companyID)
            // A null year is stored as an empty string, but a null encrypted id is stored as null
            // and becomes empty only when createViewModel reads it back.
            bundle.putString("com.melrotor.renlebex.bundle_current_year", currentYear ?: "")
            bundle.putInt("com.melrotor.renlebex.bundle_current_month", currentMonth)
            val fragment = CompanyEventEnterpriseRiskFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getLayoutId() = R.layout.windmill_company_detail_tab_content_fragment

    override fun getRecyclerWrapper(): KZRecyclerViewWrapper {
        return rootView.findViewById(R.id.kzRecyclerViewWrapper)
    }

    override fun createViewModel() {
        viewModel = ViewModelProvider(this).get(CompanyTimelineViewModel::class.java).apply {
            companyId = arguments?.getLong("com.melrotor.renlebex.bundle_COMPANY_ID", 0L) ?: 0L
            encCompanyId = arguments?.getString("com.melrotor.renlebex.bundle_ENC_COMPANY_ID") ?: ""
            curYear = arguments?.getString("com.melrotor.renlebex.bundle_current_year") ?: ""
            curMonth = arguments?.getInt("com.melrotor.renlebex.bundle_current_month") ?: 0
            apiName = "company.new.timeline.enterprise.risk"
        }
    }

    override fun setupList() {
        // The intellectual property fragment uses the same layout, so these two labels, legal risk
        // and operating risk, are set in code.
        rootView.findViewById<TextView>(R.id.tvBasicInfo).text = "法律风险"
        rootView.findViewById<TextView>(R.id.tvEnterpriseOperate).text = "经营风险"
        rootView.findViewById<TextView>(R.id.tvAll).isSelected = true
        rootView.findViewById<TextView>(R.id.tvAll).clickWithInterval {
            // Clicks are ignored while viewModel.updating is true; otherwise the type is set
            // before loadTimeline so the reload uses the new filter, and each selectTab index
            // equals its type.
            if (viewModel.updating)
                return@clickWithInterval
            viewModel.setType(0)
            selectTab(0)
            viewModel.loadTimeline()
        }
        rootView.findViewById<TextView>(R.id.tvBasicInfo).clickWithInterval {
            if (viewModel.updating)
                return@clickWithInterval
            viewModel.setType(1)
            selectTab(1)
            viewModel.loadTimeline()
        }
        rootView.findViewById<TextView>(R.id.tvEnterpriseOperate).clickWithInterval {
            if (viewModel.updating)
                return@clickWithInterval
            viewModel.setType(2)
            selectTab(2)
            viewModel.loadTimeline()
        }
        onRefresh()
    }

    // Highlights the tab at the given index and clears the others
    private fun selectTab(tabIndex: Int) {
        // For an index from 0 to 2 exactly one tab ends selected; any other index clears all
        // three.
        rootView.findViewById<TextView>(R.id.tvAll).isSelected = tabIndex == 0
        rootView.findViewById<TextView>(R.id.tvBasicInfo).isSelected = tabIndex == 1
        rootView.findViewById<TextView>(R.id.tvEnterpriseOperate).isSelected = tabIndex == 2
    }

    /**
     * Created on first use in bindRecyclerWrapper, so activity is read at that moment.
     */
    private val itemDecoration by lazy {
        ScreenUtils.dp2px(activity, 10f).let {
            SpaceItemDecoration(0, 0, 0, it, 40)
        }
    }

    override fun bindRecyclerWrapper(recyclerWrapper: KZRecyclerViewWrapper) {
        recyclerWrapper.setBackgroundColor(recyclerWrapper.getViewColor(R.color.gray_02))
        // A null inner RecyclerView skips the decoration without error.
        recyclerWrapper.getRealRecycleView()?.addItemDecoration(itemDecoration)
        recyclerWrapper.addItemBinder(
            0,
            TimelineItemBinder(viewModel.encCompanyId, viewModel.companyId)
        )
    }

    /**
     * Left empty; loads in this fragment start only from onRefresh and the tab clicks in
     * setupList.
     */
    override fun initData() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
