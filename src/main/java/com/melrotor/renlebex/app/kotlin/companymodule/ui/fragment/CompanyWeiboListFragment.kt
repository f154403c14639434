/*
 * Shows a company's brief-item list inside the list wrapper that the base list fragment drives,
 * using a view model shared with the host activity. newInstance packs the type and the two company
 * ids into the fragment's arguments. setupList moves those ids into the view model, adds the item
 * spacing once, and then starts the first refresh, so the ids are set before any request goes out.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui.fragment

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.base.BaseListFragment
import com.melrotor.renlebex.app.kotlin.companymodule.ui.binders.CompanyBriefBinder
import com.melrotor.renlebex.app.kotlin.companymodule.viewmodels.CompanyWeiboListViewModel
import com.melrotor.renlebex.view.refresh.KZRecyclerViewWrapper
import decoration.SpaceItemDecoration
import util.screen.ScreenUtils

class CompanyWeiboListFragment : BaseListFragment<CompanyWeiboListViewModel>() {

    override fun createViewModel() {
        // The view model is taken from the activity's store, so every fragment in the same
        // activity that asks for this class gets the same instance; checkNotNull throws
        // IllegalStateException if the fragment is not attached.
        setViewModel(ViewModelProvider(checkNotNull(activity)).get(CompanyWeiboListViewModel::class.java))
    }

    override fun getRecyclerWrapper(): KZRecyclerViewWrapper {
        return rootView.findViewById(R.id.kzRecyclerViewWrapper)
    }

    override fun bindRecyclerWrapper(wrapper: KZRecyclerViewWrapper) {
        // Only view type 0 has a binder here, so the list items need to report that type to be
        // drawn.
        wrapper.addItemBinder(0, CompanyBriefBinder())
    }
    override fun initData() {}
    override fun onDestroyView() {
        super.onDestroyView()
    }
    override fun getLayoutId(): Int =
        R.layout.fragment_company_weibo_list

    companion object {
        fun newInstance(
            type: Int,
            companyId: Long, encCompanyId: String
        ): Fragment {
            val bundle = Bundle()
            // The company id and enc id keys must match the strings that setupList reads back; a
            // mismatch leaves the view model with 0 and null.
            bundle.putInt("com.melrotor.renlebex.bundle_INTEGER", type)
            bundle.putLong("com.melrotor.renlebex.bundle_COMPANY_ID", companyId)
            bundle.putString("com.melrotor.renlebex.bundle_ENC_COMPANY_ID", encCompanyId)
            val fragment: Fragment = CompanyWeiboListFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * It is lazy so it is built on first use, while the activity is available for the dp
     * conversion; only the second of its four values is nonzero, which is 10dp in pixels.
     */
    private val spacingDecoration: SpaceItemDecoration by lazy {
        SpaceItemDecoration(0, ScreenUtils.dp2px(activity, 10f), 0, 0)
    }

    override fun setupList() {
        super.setupList()
        val bundle = arguments
        // Both missing arguments and a missing key fall back to 0.
        viewModel.setCompanyId(bundle?.getLong("com.melrotor.renlebex.bundle_COMPANY_ID", 0L) ?: 0)
        viewModel.setEncCompanyId(bundle?.getString("com.melrotor.renlebex.bundle_ENC_COMPANY_ID"))
        val recyclerViewWrapper =
            rootView.findViewById<KZRecyclerViewWrapper>(R.id.kzRecyclerViewWrapper)
        val realRecycleView = recyclerViewWrapper.getRealRecycleView()
        // Add the spacing only once, the view may be set up again
        if (realRecycleView?.itemDecorationCount == 0) {
            recyclerViewWrapper.getRealRecycleView()?.addItemDecoration(spacingDecoration)
        }
        // This runs last so the first load already carries both company ids.
        onRefresh()
    }
}
