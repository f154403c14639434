/*
 * Shows one company's business tab as a multi-type list. newInstance packs the company id,
 * encCompanyId and name into arguments, and initData copies them into CompanyBusinessTabViewModel
 * and asks for the first load. initView then registers one binder per CompanyModuleItemType on a
 * KZMultiItemAdapter and observes the view model's list and initState. Those LiveData values drive
 * the adapter's data and a StateView inside its empty view. initRecyclerView must run before
 * initStateView and the showLoading call, because it is what assigns adapter.emptyView. Lifecycle
 * hooks resume and pause the risk-follow banner, and the first visible hint logs a visit and turns
 * on exposure in the binders.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import analytics.ActiveLogRequest
import app.model2.RefreshBean
import com.github.nukc.stateview.StateView
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.LoadState
import com.melrotor.renlebex.app.kotlin.common.base.BaseFragment
import com.melrotor.renlebex.app.kotlin.companymodule.ui.binders.CompanyBusinessBinder
import com.melrotor.renlebex.app.kotlin.companymodule.ui.binders.CompanyBusinessBinder2
import com.melrotor.renlebex.app.kotlin.companymodule.ui.binders.CompanyBusinessPersonInfoAtlasBinder
import com.melrotor.renlebex.app.kotlin.companymodule.ui.binders.CompanyBusinessPersonInfoBinder
import com.melrotor.renlebex.app.kotlin.companymodule.ui.binders.CompanyBusinessProfileBinder
import com.melrotor.renlebex.app.kotlin.companymodule.ui.binders.CompanyIndexBinder
import com.melrotor.renlebex.app.kotlin.companymodule.ui.binders.CompanyIndexBinder2
import com.melrotor.renlebex.app.kotlin.companymodule.ui.binders.CompanyRiskFollowBinder
import com.melrotor.renlebex.app.kotlin.companymodule.ui.binders.ContactUsBinder
import com.melrotor.renlebex.app.kotlin.companymodule.ui.binders.PersonnelDevelopmentBinder
import com.melrotor.renlebex.app.kotlin.companymodule.viewmodels.CompanyBusinessTabViewModel
import com.melrotor.renlebex.app.kotlin.companymodule.viewmodels.CompanyModuleItemType
import com.melrotor.renlebex.view.adapter.KZMultiItemAdapter
import app.model.CompanyEnterpriseListBean
import com.melrotor.renlebex.view.refresh.QRecyclerView

class CompanyBusinessFragment : BaseFragment() {
    /**
     * Stays true until the fragment is first shown, so the visit log and the exposure switch-on
     * happen only once per instance.
     */
    private var firstVisibleHint = true
    private val adapter = KZMultiItemAdapter(ArrayList())

    private val companyInfoBinder by lazy { CompanyIndexBinder2() }
    private val riskFollowBinder by lazy { CompanyRiskFollowBinder() }
    private val profileBinder by lazy { CompanyBusinessProfileBinder() }
    private val personInfoBinder by lazy { CompanyBusinessPersonInfoBinder() }
    private val personInfoAtlasBinder by lazy { CompanyBusinessPersonInfoAtlasBinder() }
    private val hrDevelopmentBinder by lazy { PersonnelDevelopmentBinder() }
    private val intellectualBinder by lazy { CompanyBusinessBinder() }
    private val manageInfoBinder by lazy { CompanyBusinessBinder2() }

    private val riskBinder by lazy { CompanyIndexBinder() }

    /**
     * Scoped to this fragment through ViewModelProvider(this), so it is created on first access
     * and reused afterwards.
     */
    private val viewModel by lazy {
        ViewModelProvider(this).get(CompanyBusinessTabViewModel::class.java)
    }

    private var companyName = ""


    override fun getLayoutId() = R.layout.fragment_company_business

    companion object ArgsFactory {

        /**
         * fragment 入参 args设置
         */
        fun newInstance(companyId: Long, encCompanyId: String?, companyName: String?): Fragment {
            val fragment = CompanyBusinessFragment()
            val bundle = Bundle()
            // These keys must match the strings read back in initData and setUserVisibleHint, or
            // the values arrive as defaults.
            bundle.putLong("com.melrotor.renlebex.bundle_COMPANY_ID", companyId)
            bundle.putString("com.melrotor.renlebex.bundle_COMPANY_NAME", companyName)
            bundle.putString("com.melrotor.renlebex.bundle_ENC_COMPANY_ID", encCompanyId)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun initData() {
        // With no arguments, the id falls back to 0L and the strings to "", so the view model
        // always receives non-null values.
        viewModel.companyId = arguments?.getLong("com.melrotor.renlebex.bundle_COMPANY_ID") ?: 0L
        viewModel.encCompanyId = arguments?.getString("com.melrotor.renlebex.bundle_ENC_COMPANY_ID") ?: ""
        companyName = arguments?.getString("com.melrotor.renlebex.bundle_COMPANY_NAME") ?: ""
        // Starts the first load; the retry button in initStateView repeats this exact call.
        viewModel.updateList(true)
    }

    override fun initView() {
        initRecyclerView()
        initStateView()
        // Puts the StateView into its loading look before initState has emitted anything.
        adapter.emptyView.findViewById<StateView>(R.id.stateView).showLoading()
    }

    override fun onStart() {
        super.onStart()
        // Runs on every onStart, and pairs with pauseBanner in onStop so the banner only runs
        // while the fragment is started.
        hrDevelopmentBinder.refreshBlurView()
        riskFollowBinder.resumeBanner()
    }

    override fun onStop() {
        super.onStop()
        riskFollowBinder.pauseBanner()
    }

    private fun initRecyclerView() {
        // The type value carried by each list item picks which binder draws it.
        adapter.registerProvider(CompanyModuleItemType.COMPANY_PERSON_INFO.type, personInfoBinder)
        adapter.registerProvider(CompanyModuleItemType.COMPANY_PERSON_INFO_ATLAS.type, personInfoAtlasBinder)
        adapter.registerProvider(CompanyModuleItemType.COMPANY_RISK_FOLLOW.type, riskFollowBinder)
        adapter.registerProvider(CompanyModuleItemType.COMPANY_HR_DEVELOPMENT.type, hrDevelopmentBinder)
        adapter.registerProvider(CompanyModuleItemType.COMPANY_PROFILE.type, profileBinder)
        adapter.registerProvider(CompanyModuleItemType.COMPANY_RISK.type, companyInfoBinder)
        adapter.registerProvider(CompanyModuleItemType.COMPANY_INTELLECTUAL.type, intellectualBinder)
        adapter.registerProvider(CompanyModuleItemType.COMPANY_MANAGE_INFO.type, manageInfoBinder)
        // Created inline and not kept in a field, so setUserVisibleHint never calls
        // setExposeEnabled on it.
        adapter.registerProvider(CompanyModuleItemType.COMPANY_FOOTER.type, ContactUsBinder())
        rootView.findViewById<QRecyclerView>(R.id.rvCompany).adapter = adapter
        rootView.findViewById<QRecyclerView>(R.id.rvCompany).layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        // Inflated against the recycler for layout params with attachToRoot false, then handed to
        // the adapter as its empty view.
        val emptyView = LayoutInflater.from(context).inflate(R.layout.layout_empty_company, rootView.findViewById<QRecyclerView>(R.id.rvCompany), false)
        adapter.emptyView = emptyView
        viewModel.list.observe(this) {
            onListChanged(it)
        }
    }

    private fun onListChanged(refreshBean: RefreshBean<CompanyEnterpriseListBean>) {
        // Each emission replaces the adapter's whole data set with refreshBean.list rather than
        // appending to it.
        adapter.setNewData(refreshBean.list)
    }


    private fun initStateView() {
        // The retry and loading layouts are set before initState is observed, so the first state
        // change already uses them.
        adapter.emptyView.findViewById<StateView>(R.id.stateView).setRetryResource(R.layout.state_view_retry)
        adapter.emptyView.findViewById<StateView>(R.id.stateView).setLoadingResource(R.layout.state_view_loading)
        viewModel.initState.observe(this) {
            onInitStateChanged(it)
        }
        adapter.emptyView.findViewById<StateView>(R.id.stateView).setOnRetryClickListener {
            viewModel.updateList(true)
        }
    }


    /**
     * Ignores the emitted parameter and reads the current value back from viewModel.initState,
     * which is the same LiveData that triggered the call.
     */
    private fun onInitStateChanged(it: LoadState) {
        val state = viewModel.initState
        val stateView = adapter.emptyView.findViewById<StateView>(R.id.stateView)
        applyLoadState(state, stateView)
    }

    /**
     * Maps a LoadState onto the StateView; for example EMPTY calls showEmpty and RETRY calls
     * showRetry.
     */
    private fun applyLoadState(data: LiveData<LoadState>, stateView: StateView) {
        when (data.value) {
            LoadState.SUCCESS -> {
                stateView.showContent()
            }
            LoadState.EMPTY -> {
                stateView.showEmpty()
            }
            LoadState.RETRY -> {
                stateView.showRetry()
            }
            LoadState.LOADING -> {
                stateView.showLoading()
            }

            else -> {
                // Reached when data.value is null or not among the four listed states, and shows
                // the content.
                stateView.showContent()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Acts only on the first call with isVisibleToUser true; later calls and false calls do
     * nothing beyond the superclass.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            if (firstVisibleHint) {
                firstVisibleHint = false
                // Read again from arguments instead of the view model, with 0L when the arguments
                // are absent.
                val companyId = arguments?.getLong("com.melrotor.renlebex.bundle_COMPANY_ID") ?: 0L
                // Sends one "company-business-home" activity log carrying the company id.
                ActiveLogRequest.builder()
                        .action("company-business-home")
                        .param(companyId)
                        .build()
                        .send()
                // Turns exposure on for every binder held in a field once the tab has been seen.
                companyInfoBinder.setExposeEnabled(true)
                profileBinder.setExposeEnabled(true)
                personInfoBinder.setExposeEnabled(true)
                hrDevelopmentBinder.setExposeEnabled(true)

                intellectualBinder.setExposeEnabled(true)
                riskFollowBinder.setExposeEnabled(true)
                riskBinder.setExposeEnabled(true)
                manageInfoBinder.setExposeEnabled(true)
                personInfoAtlasBinder.setExposeEnabled(true)
            }
        }
    }
}
