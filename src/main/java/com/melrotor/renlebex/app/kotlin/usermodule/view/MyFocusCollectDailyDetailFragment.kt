/*
 * Supplies one pager page: a refreshable list for a single company and report date. newInstance
 * packs the company id, the ENC company id string and the date into arguments under the same keys
 * the detail activity reads from its intent. createViewModel copies them into two view models
 * scoped to this fragment, so each page loads on its own.
 */
package com.melrotor.renlebex.app.kotlin.usermodule.view

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.base.BaseFragment
import com.melrotor.renlebex.app.kotlin.common.base.BaseListFragment
import com.melrotor.renlebex.view.refresh.KZRecyclerViewWrapper

class MyFocusCollectDailyDetailFragment : BaseListFragment<DailyReportStatViewModel>() {

    companion object {
        fun newInstance(companyId: Long, encCompanyId:String?, reportDate:Int):BaseFragment{
            val fragment = MyFocusCollectDailyDetailFragment()
            val bundle = Bundle()
            bundle.putLong("com.melrotor.renlebex.bundle_COMPANY_ID",companyId)
            bundle.putInt("com.melrotor.renlebex.bundle_INTEGER",reportDate)
            bundle.putString("com.melrotor.renlebex.bundle_ENC_COMPANY_ID",encCompanyId)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.item_daily_detail
    }

    override fun initData() {
    }

    override fun createViewModel() {
        // Missing arguments fall back to 0, and a missing ENC company id leaves keyword null.
        val companyId = arguments?.getLong("com.melrotor.renlebex.bundle_COMPANY_ID",0L) ?: 0L
        val date8 = arguments?.getInt("com.melrotor.renlebex.bundle_INTEGER") ?: 0
        viewModel = ViewModelProvider(this).get(DailyReportStatViewModel::class.java)
        viewModel.keyword = arguments?.getString("com.melrotor.renlebex.bundle_ENC_COMPANY_ID")
        viewModel.reportTime = companyId
        viewModel.date8 = date8
        // This first access creates recordViewModel, which the item delegate later receives.
        recordViewModel.date = date8
    }

    override fun getRecyclerWrapper(): KZRecyclerViewWrapper {
        val wrapper = rootView.findViewById<KZRecyclerViewWrapper>(R.id.kzRecyclerViewWrapper)
        wrapper.setRefreshEnabled(true)
        return wrapper
    }

    override fun setupList() {
        // Starts the first load as soon as the list is set up.
        onRefresh()
    }

    override fun bindRecyclerWrapper(recyclerViewWrapper: KZRecyclerViewWrapper) {
        // Reads keyword and reportTime, so it depends on createViewModel having run first; every
        // row uses binder type 0.
        recyclerViewWrapper.addItemBinder(
            0,
            CompanyDailyItemDelegate(viewModel.keyword,viewModel.reportTime,recordViewModel,requireActivity()))
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private val recordViewModel by lazy {
        ViewModelProvider(this).get(DailyReportViewModel::class.java)
    }

}
