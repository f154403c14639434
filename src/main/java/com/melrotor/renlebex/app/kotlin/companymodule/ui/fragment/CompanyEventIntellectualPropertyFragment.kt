package com.melrotor.renlebex.app.kotlin.companymodule.ui.fragment

import android.os.Bundle
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.base.BaseListFragment
import com.melrotor.renlebex.app.kotlin.common.ktx.clickWithInterval
import com.melrotor.renlebex.app.kotlin.companymodule.ui.binders.PatentCopyrightBinder
import com.melrotor.renlebex.app.kotlin.companymodule.viewmodels.CompanyTimelineViewModel
import com.melrotor.renlebex.view.refresh.KZRecyclerViewWrapper
import decoration.SpaceItemDecoration
import app.ui.extensions.getViewColor
import util.screen.ScreenUtils

/**
 * 企业动态-知识产权
 */
class CompanyEventIntellectualPropertyFragment : BaseListFragment<CompanyTimelineViewModel>() {

    /**
     * createViewModel reads these exact keys, so renaming one here leaves the matching field at
     * its fallback value without any error.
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
        ): CompanyEventIntellectualPropertyFragment {
            val bundle = Bundle()
            bundle.putString("com.melrotor.renlebex.bundle_ENC_COMPANY_ID", companyId)
            bundle.putLong("com.melrotor.renlebex.bundle_COMPANY_ID", companyID)
            // A null currentYear becomes an empty string here, so the year read back is never
            // null.
            bundle.putString("com.melrotor.renlebex.bundle_current_year", currentYear ?: "")
            bundle.putInt("com.melrotor.renlebex.bundle_current_month", currentMonth)
            val fragment = CompanyEventIntellectualPropertyFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getLayoutId() = R.layout.windmill_company_detail_tab_content_fragment

    override fun getRecyclerWrapper(): KZRecyclerViewWrapper {
        return rootView.findViewById(R.id.kzRecyclerViewWrapper)
    }

    override fun createViewModel() {
        // If arguments is null, companyId is 0, both strings are empty and curMonth is 0.
        viewModel = ViewModelProvider(this).get(CompanyTimelineViewModel::class.java).apply {
            companyId = arguments?.getLong("com.melrotor.renlebex.bundle_COMPANY_ID", 0L) ?: 0L
            encCompanyId = arguments?.getString("com.melrotor.renlebex.bundle_ENC_COMPANY_ID") ?: ""
            curYear = arguments?.getString("com.melrotor.renlebex.bundle_current_year") ?: ""
            curMonth = arguments?.getInt("com.melrotor.renlebex.bundle_current_month") ?: 0
            apiName = "company.new.timeline.knowledge.right"
        }
    }

    override fun setupList() {
        // tvAll is marked selected before the labels and handlers are set up, so the all tab is
        // highlighted from the start.
        rootView.findViewById<TextView>(R.id.tvAll).isSelected = true
        rootView.findViewById<TextView>(R.id.tvBasicInfo).text = "专利"
        rootView.findViewById<TextView>(R.id.tvEnterpriseOperate).text = "著作权"
        rootView.findViewById<TextView>(R.id.tvAll).clickWithInterval {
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
        // These comparisons leave exactly one tab selected for indices 0 to 2 and none for any
        // other value.
        rootView.findViewById<TextView>(R.id.tvAll).isSelected = tabIndex == 0
        rootView.findViewById<TextView>(R.id.tvBasicInfo).isSelected = tabIndex == 1
        rootView.findViewById<TextView>(R.id.tvEnterpriseOperate).isSelected = tabIndex == 2
    }

    private val itemDecoration by lazy {
        // The 10dp spacing goes in the fourth argument of SpaceItemDecoration, the same position
        // the enterprise risk fragment uses.
        ScreenUtils.dp2px(activity, 10f).let {
            SpaceItemDecoration(0, 0, 0, it, 40)
        }
    }

    override fun bindRecyclerWrapper(recyclerWrapper: KZRecyclerViewWrapper) {
        recyclerWrapper.setBackgroundColor(recyclerWrapper.getViewColor(R.color.gray_02))
        recyclerWrapper.getRealRecycleView()?.addItemDecoration(itemDecoration)
        // The binder takes the encrypted and numeric ids as the view model holds them when this
        // runs.
        recyclerWrapper.addItemBinder(
            0,
            PatentCopyrightBinder(viewModel.encCompanyId, viewModel.companyId)
        )
    }

    override fun initData() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
