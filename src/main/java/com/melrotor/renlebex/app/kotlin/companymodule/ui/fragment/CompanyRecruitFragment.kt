/*
 * Shows a company's recent recruitment list in a multi-type adapter, backed by a
 * CompanyRecentRecruitViewModel scoped to this fragment. initView registers the recruit and footer
 * binders, sets the empty view, then wires that empty view's StateView to the view model's
 * initState. initData copies the ids from the arguments and asks for the list. Each emission of
 * list replaces the adapter data. The recruit binder is shared with the lifecycle hooks: onStart
 * refreshes its blur view, and the first time the page becomes visible, exposure is switched on.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.github.nukc.stateview.StateView
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.LoadState
import com.melrotor.renlebex.app.kotlin.common.base.BaseFragment
import com.melrotor.renlebex.app.kotlin.companymodule.ui.binders.CompanyRecruitBinder
import com.melrotor.renlebex.app.kotlin.companymodule.ui.binders.ContactUsBinder
import com.melrotor.renlebex.app.kotlin.companymodule.viewmodels.CompanyModuleItemType
import com.melrotor.renlebex.view.adapter.KZMultiItemAdapter
import com.melrotor.renlebex.view.refresh.QRecyclerView

class CompanyRecruitFragment : BaseFragment() {
    /**
     * Stays true until the first visible hint, so exposure is switched on only once per instance.
     */
    private var pendingFirstLoad: Boolean = true

    companion object RecruitFragmentFactory {
        /**
         * encCompanyId may be null; initData then falls back to an empty string.
         */
        fun newInstance(companyId: Long, encCompanyId: String?): Fragment {
            return CompanyRecruitFragment().also {
                it.arguments = Bundle().apply {
                    putLong("com.melrotor.renlebex.bundle_COMPANY_ID", companyId)
                    putString("com.melrotor.renlebex.bundle_ENC_COMPANY_ID", encCompanyId)
                }
            }
        }
    }

    private val adapter = KZMultiItemAdapter(arrayListOf())

    override fun getLayoutId(): Int = R.layout.fragment_company_recruit

    override fun initData() {
        // A missing key or arguments bundle gives 0.
        viewModel.companyId = arguments?.getLong("com.melrotor.renlebex.bundle_COMPANY_ID") ?: 0
        viewModel.encCompanyId = arguments?.getString("com.melrotor.renlebex.bundle_ENC_COMPANY_ID") ?: ""
        // Retry calls the same updateList(true).
        viewModel.updateList(true)
    }

    /**
     * Lazy, so the instance created on first use in bindList is the same one onStart and
     * setUserVisibleHint act on later.
     */
    private val recruitBinder: CompanyRecruitBinder by lazy {
        CompanyRecruitBinder(
            arguments?.getLong("com.melrotor.renlebex.bundle_COMPANY_ID") ?: 0L
        )
    }

    private val viewModel: CompanyRecentRecruitViewModel by lazy {
        // Fragment scope: unlike the activity-scoped models elsewhere in this module, it is not
        // shared with sibling fragments.
        ViewModelProvider(this)[CompanyRecentRecruitViewModel::class.java]
    }

    override fun initView() {
        // Must run first: setupStateView and the next line look up the StateView inside the empty
        // view that bindList sets.
        bindList(viewModel)
        setupStateView()
        // Shows loading until initState emits.
        adapter.emptyView.findViewById<StateView>(R.id.stateView).showLoading()
    }

    private fun setupStateView() {
        val stateView: StateView = adapter.emptyView.findViewById(R.id.stateView)
        stateView.setRetryResource(R.layout.state_view_retry)
        stateView.setLoadingResource(R.layout.state_view_loading)
        // The emitted value is ignored; applyState reads initState.value again.
        viewModel.initState.observe(this) {
            applyState(
                viewModel.initState, adapter.emptyView.findViewById(R.id.stateView)
            )
        }
        stateView.setOnRetryClickListener(object : StateView.OnRetryClickListener {
            override fun onRetryClick() {
                viewModel.updateList(true)
            }
        })
    }

    override fun onStart() {
        super.onStart()
        recruitBinder.apply {
            refreshBlurView()
        }
    }

    private fun bindList(viewModel: CompanyRecentRecruitViewModel) {
        adapter.apply {
            registerProvider(CompanyModuleItemType.COMPANY_RECRUIT.type, recruitBinder)
            registerProvider(CompanyModuleItemType.COMPANY_FOOTER.type, ContactUsBinder())
        }
        rootView.findViewById<QRecyclerView>(R.id.rvCompany).adapter = adapter
        rootView.findViewById<QRecyclerView>(R.id.rvCompany).layoutManager =
            LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        // The recycler is passed as the parent only for layout params; false keeps the empty view
        // unattached, so the adapter can place it.
        val emptyView = LayoutInflater.from(context)
            .inflate(R.layout.layout_no_data, rootView.findViewById<QRecyclerView>(R.id.rvCompany), false)
        adapter.emptyView = emptyView
        // Each emission replaces the whole adapter list with it.list.
        viewModel.list.observe(this) {
            adapter.setNewData(it.list)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Example: the first true hint clears the flag and enables exposure; later hints, true or
        // false, do nothing here.
        if (isVisibleToUser && pendingFirstLoad) {
            pendingFirstLoad = false
            recruitBinder.setExposeEnabled(true)
        }
    }

    /**
     * Maps the current value: SUCCESS shows content, EMPTY shows empty, RETRY shows the retry
     * layout, LOADING shows loading, and a null or any other value falls back to content.
     */
    private fun applyState(data: LiveData<LoadState>, view: StateView) {
        when (data.value) {
            LoadState.SUCCESS -> view.showContent()
            LoadState.EMPTY -> view.showEmpty()
            LoadState.RETRY -> view.showRetry()
            LoadState.LOADING -> view.showLoading()
            else -> view.showContent()
        }
    }
}
