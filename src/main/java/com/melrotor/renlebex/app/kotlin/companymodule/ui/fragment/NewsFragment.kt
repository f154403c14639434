/*
 * Shows a company's news as a refreshable list of recommend cards. createViewModel hands the
 * company id and encCompanyId from the arguments to a fragment-scoped CompanyNewsViewModel. The
 * list wrapper has refresh turned on, rows of view type 0 use a RecommendCardBinder in its
 * company-news mode, and setupList starts the first load with a refresh.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui.fragment

import androidx.lifecycle.ViewModelProvider
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.base.BaseListFragment
import com.melrotor.renlebex.app.kotlin.companymodule.viewmodels.CompanyNewsViewModel
import com.melrotor.renlebex.app.kotlin.homemodule.view.binders.recommendbinder.RecommendCardBinder
import com.melrotor.renlebex.view.refresh.KZRecyclerViewWrapper
import kotlinx.android.synthetic.main.fragment_company_base_recycler.view.*

/**
 * 公司新闻模块
 */
class NewsFragment : BaseListFragment<CompanyNewsViewModel>() {

    override fun createViewModel() {
        // Scoped to this fragment, so each news fragment has its own view model.
        setViewModel(ViewModelProvider(this)[CompanyNewsViewModel::class.java])
        // Missing arguments give id 0.
        viewModel.setCompanyId(arguments?.getLong("com.melrotor.renlebex.bundle_LONG") ?: 0L)
        // A missing encCompanyId is passed on as null.
        viewModel.setEncCompanyId(arguments?.getString("com.melrotor.renlebex.bundle_ENC_COMPANY_ID"))
    }

    override fun getLayoutId(): Int = R.layout.fragment_company_base_recycler

    override fun getRecyclerWrapper(): KZRecyclerViewWrapper {
        return rootView.kzRecyclerViewWrapper.apply {
            setRefreshEnabled(true)
        }
    }

    override fun setupList() {
        onRefresh()
    }

    override fun initData() {
    }

    override fun bindRecyclerWrapper(wrapper: KZRecyclerViewWrapper) {
        // Only view type 0 is registered, and it uses the COMPANY_UGC_NEWS_TAB card mode.
        wrapper.addItemBinder(0, RecommendCardBinder(RecommendCardBinder.RecommendTabType.COMPANY_UGC_NEWS_TAB))
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


}
