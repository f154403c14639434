/*
 * Lists a company's business registration entries. newInstance stores a type integer, the company
 * id and encCompanyId in the arguments under fixed keys. createViewModel reads the two ids back
 * into GsxtLicenseListViewModel, and bindRecyclerWrapper hands those ids to LicenseInfoConverter.
 * The view model must therefore be filled before the binder is built.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui.fragment

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.base.BaseListFragment
import com.melrotor.renlebex.view.refresh.KZRecyclerViewWrapper

/*
 *工商信息
 */
class CompanyLicenseBusinessFragment : BaseListFragment<GsxtLicenseListViewModel>() {
    companion object Factory {
        fun newInstance(integer: Int, companyId: Long, encCompanyId: String): Fragment {
            val args = Bundle()
            args.putInt("com.melrotor.renlebex.bundle_INTEGER", integer)
            args.putLong("com.melrotor.renlebex.bundle_COMPANY_ID", companyId)
            args.putString("com.melrotor.renlebex.bundle_ENC_COMPANY_ID", encCompanyId)
            val fragment = CompanyLicenseBusinessFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun createViewModel() {
        viewModel = ViewModelProvider(this)[GsxtLicenseListViewModel::class.java]
        // Falls back to 0L and an empty string when the fragment has no arguments. The keys must
        // match those written in newInstance.
        viewModel.companyId = arguments?.getLong("com.melrotor.renlebex.bundle_COMPANY_ID") ?: 0L
        viewModel.encCompanyId = arguments?.getString("com.melrotor.renlebex.bundle_ENC_COMPANY_ID") ?: ""
    }


    override fun getLayoutId(): Int {
        return R.layout.layout_simple_list_grey
    }

    override fun getRecyclerWrapper(): KZRecyclerViewWrapper {
        return rootView.findViewById<KZRecyclerViewWrapper>(R.id.kzRecyclerViewWrapper).apply {
            setRefreshEnabled(true)
        }
    }

    override fun setupList() {
        // Skips super.setupList and only triggers the first refresh.
        onRefresh()
    }

    override fun bindRecyclerWrapper(wrapper: KZRecyclerViewWrapper) {
        wrapper.addItemBinder(0, LicenseInfoConverter(viewModel.encCompanyId, viewModel.companyId))
    }

    override fun initData() {

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
