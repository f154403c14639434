/*
 * Lists a company's qualification entries. newInstance bundles the type, company id and
 * encCompanyId under fixed keys, and createViewModel copies the ids into LicenseListViewModel.
 * bindRecyclerWrapper builds LicenseInfoItemProvider from those same view model fields, so it sees
 * whatever ids were read there. The layout and refresh setup match those of the business
 * information list.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui.fragment

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.base.BaseListFragment
import com.melrotor.renlebex.view.refresh.KZRecyclerViewWrapper

/*
* 资质列表fragment
*/
class CompanyLicenseCreditFragment : BaseListFragment<LicenseListViewModel>() {

    companion object Factory {

        /**
         * 创建当前fragment
         */
        fun newInstance(type: Int, companyId: Long, encCompanyId: String): Fragment {
            val args = Bundle()
            args.putInt("com.melrotor.renlebex.bundle_INTEGER", type)
            args.putLong("com.melrotor.renlebex.bundle_COMPANY_ID", companyId)
            args.putString("com.melrotor.renlebex.bundle_ENC_COMPANY_ID", encCompanyId)
            val fragment = CompanyLicenseCreditFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun createViewModel() {
        viewModel = ViewModelProvider(this)[LicenseListViewModel::class.java]
        // A missing arguments bundle yields 0L and an empty encCompanyId rather than failing. The
        // keys must stay in sync with newInstance.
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
        // Unlike CompanyLibraryFragment, this does not call super.setupList; it just starts the
        // first refresh.
        onRefresh()
    }

    override fun bindRecyclerWrapper(wrapper: KZRecyclerViewWrapper) {
        wrapper.addItemBinder(0, LicenseInfoItemProvider(viewModel.encCompanyId, viewModel.companyId))
    }

    override fun initData() {

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


}
