/*
 * Shows a refreshable list of company news entries. newInstance packs the company ids, year and
 * month into the fragment arguments. createViewModel copies them into a CompanyTimelineViewModel
 * and sets the news-list API name. bindRecyclerWrapper then wires a single news binder that
 * receives the same ids, and setupList starts the first load through onRefresh.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui.fragment

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.base.BaseListFragment
import com.melrotor.renlebex.app.kotlin.companymodule.ui.binders.CompanyNewsBinder
import com.melrotor.renlebex.app.kotlin.companymodule.viewmodels.CompanyTimelineViewModel
import com.melrotor.renlebex.view.refresh.KZRecyclerViewWrapper
import decoration.SpaceItemDecoration
import util.screen.ScreenUtils
import app.ui.extensions.getViewColor

class CompanyEventNewsFragment : BaseListFragment<CompanyTimelineViewModel>() {

    /**
     * Built on first access because it needs activity to turn 10dp into pixels;
     * bindRecyclerWrapper adds this same instance to the recycler view.
     */
    private val itemDecoration: SpaceItemDecoration by lazy {
        SpaceItemDecoration(0, ScreenUtils.dp2px(activity, 10f), 0, 0, 40)
    }

    companion object {
        fun newInstance(
            encCompanyId: String?,
            companyId: Long,
            curYear: String?,
            curMonth: Int
        ): CompanyEventNewsFragment {
            val bundle = Bundle()
            bundle.putString("com.melrotor.renlebex.bundle_ENC_COMPANY_ID", encCompanyId)
            bundle.putLong("com.melrotor.renlebex.bundle_COMPANY_ID", companyId)
            // A null year is stored as an empty string, so this key holds either a value or "" and
            // never null.
            bundle.putString("com.melrotor.renlebex.bundle_current_year", curYear ?: "")
            bundle.putInt("com.melrotor.renlebex.bundle_current_month", curMonth)

            val fragment = CompanyEventNewsFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun createViewModel() {
        viewModel = ViewModelProvider(this).get(CompanyTimelineViewModel::class.java)
        // Each read falls back to 0 or an empty string when the arguments bundle or the key is
        // missing, so these view model fields are never set to null here.
        viewModel.companyId = arguments?.getLong("com.melrotor.renlebex.bundle_COMPANY_ID", 0L) ?: 0L
        viewModel.encCompanyId = arguments?.getString("com.melrotor.renlebex.bundle_ENC_COMPANY_ID") ?: ""
        viewModel.curYear = arguments?.getString("com.melrotor.renlebex.bundle_current_year") ?: ""
        viewModel.curMonth = arguments?.getInt("com.melrotor.renlebex.bundle_current_month") ?: 0
        // Sets the API name that the view model requests for this list.
        viewModel.apiName = "company.new.timeline.news.list"
    }

    override fun initData() {

    }

    override fun getRecyclerWrapper(): KZRecyclerViewWrapper {
        return rootView.findViewById<KZRecyclerViewWrapper>(R.id.kzRecyclerViewWrapper)
    }

    override fun setupList() {
        onRefresh()
    }

    override fun bindRecyclerWrapper(recyclerViewWrapper: KZRecyclerViewWrapper) {
        recyclerViewWrapper.setBackgroundColor(recyclerViewWrapper.getViewColor(R.color.list_gray_bg))
        recyclerViewWrapper.getRealRecycleView()?.addItemDecoration(itemDecoration)
        //增加公司动态的ItemBinder
        recyclerViewWrapper.addItemBinder(0, CompanyNewsBinder(viewModel.encCompanyId, viewModel.companyId))
    }

    override fun getLayoutId(): Int {
        return R.layout.layout_simple_list
    }

}
