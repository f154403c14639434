/*
 * Shows a company's official-account list in a refreshable recycler wrapper, backed by a
 * WeixinInfoViewModel that is shared across the whole activity. newInstance packs the company ids
 * into the arguments. setupList copies those ids into the view model, adds item spacing, then
 * calls onRefresh, so the first load already carries the ids. bindRecyclerWrapper maps item type 0
 * to CompanyInfoBinder3.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui.fragment

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.base.BaseListFragment
import com.melrotor.renlebex.app.kotlin.companymodule.ui.binders.CompanyInfoBinder3
import com.melrotor.renlebex.app.kotlin.companymodule.viewmodels.WeixinInfoViewModel
import com.melrotor.renlebex.view.refresh.KZRecyclerViewWrapper
import decoration.SpaceItemDecoration
import util.screen.ScreenUtils

/**
 * @description 公众号
 */
class CompanyOfficialAccountListFragment : BaseListFragment<WeixinInfoViewModel>() {
    companion object OfficialAccountListFactory {
        /**
         * The integer goes in under the INTEGER key. The company id and encCompanyId go under the
         * keys that setupList reads back.
         */
        fun newInstance(integer:Int,companyId:Long,encCompanyId:String): Fragment {
            return CompanyOfficialAccountListFragment().also {
                val bundle = Bundle()
                bundle.putInt("com.melrotor.renlebex.bundle_INTEGER", integer)
                bundle.putLong("com.melrotor.renlebex.bundle_COMPANY_ID", companyId)
                bundle.putString("com.melrotor.renlebex.bundle_ENC_COMPANY_ID", encCompanyId)
                it.arguments = bundle
            }
        }
    }

    /**
     * Lazy, so dp2px first runs in setupList, when the activity is available. It converts 10dp to
     * pixels for the screen's density. The other three spacing arguments are zero.
     */
    private val spacingDecoration by lazy {
        SpaceItemDecoration(
            0,
            ScreenUtils.dp2px(activity, 10f),
            0,
            0
        )
    }

    override fun createViewModel() {
        // Activity scope lets every fragment in the same activity share this instance and the
        // companyId and encCompanyId written into it.
        viewModel = ViewModelProvider(activity!!).get(WeixinInfoViewModel::class.java)
    }

    override fun getLayoutId(): Int = R.layout.fragment_company_official_account

    override fun getRecyclerWrapper(): KZRecyclerViewWrapper {
        return rootView.findViewById(R.id.kzRecyclerViewWrapper)
    }

    override fun setupList() {
        super.setupList()
        // A missing arguments bundle or key gives 0L.
        viewModel.companyId = arguments?.getLong("com.melrotor.renlebex.bundle_COMPANY_ID",0)?:0L
        viewModel.encCompanyId = arguments?.getString("com.melrotor.renlebex.bundle_ENC_COMPANY_ID")
        rootView.findViewById<KZRecyclerViewWrapper>(R.id.kzRecyclerViewWrapper).apply {
            // add the spacing only once, the view may be set up again
            if (getRealRecycleView()?.itemDecorationCount == 0)
                getRealRecycleView()?.addItemDecoration(spacingDecoration)
        }
        // Runs last, after both ids are set on the view model.
        onRefresh()
    }

    override fun bindRecyclerWrapper(wrapper: KZRecyclerViewWrapper) {
        wrapper.apply {
            // Items of type 0 are drawn by CompanyInfoBinder3, which gets the parent fragment
            // manager.
            addItemBinder(0, CompanyInfoBinder3(parentFragmentManager))
        }
    }

    override fun initData() {

    }
}
