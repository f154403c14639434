/*
 * Shows a company's ratings, evaluations and work experience in a single multi-type RecyclerView
 * driven by CompanyBalaTabViewModel. initView wires the adapter, its empty view and a StateView
 * that follows the view model's initState. initData then copies the company ids from the arguments
 * into the view model and all three binders before the first load. A global event-bus message and
 * the retry button both reload from the first page, and scroll changes are passed on to two of the
 * binders.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui.fragment

import android.view.LayoutInflater
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.github.nukc.stateview.StateView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.LoadState
import com.melrotor.renlebex.app.kotlin.common.base.BaseFragment
import com.melrotor.renlebex.app.kotlin.companymodule.ui.binders.CompanyRatingBinder
import com.melrotor.renlebex.app.kotlin.companymodule.ui.binders.EvaluationBinder
import com.melrotor.renlebex.app.kotlin.companymodule.ui.binders.WorkExperienceBinder
import com.melrotor.renlebex.app.kotlin.companymodule.viewmodels.CompanyModuleItemType
import com.melrotor.renlebex.view.adapter.KZMultiItemAdapter
import kotlinx.android.synthetic.main.fragment_company_comment.view.*
import kotlinx.android.synthetic.main.layout_empty.view.*

/**
 *公司评论点评界面
 */
class CompanyCommentFragment : BaseFragment() {

    // Rows come only from getList() emissions. setNewData replaces the whole contents each time.
    private val adapter = KZMultiItemAdapter(ArrayList())

    private val viewModel by lazy {
        ViewModelProvider(this).get(CompanyBalaTabViewModel::class.java)
    }

    private var firstVisible = true

    // The binders are lazy so that the same instances registered with the adapter later receive
    // the company ids in initData.
    private val ratingBinder by lazy {
        CompanyRatingBinder()
    }

    private val evaluationBinder by lazy {
        EvaluationBinder()
    }

    private val workBinder by lazy {
        WorkExperienceBinder()
    }

    // Registers one provider per CompanyModuleItemType, so an item whose type matches none of the
    // three has no renderer.
    private fun setupAdapter(viewModel: CompanyBalaTabViewModel) {
        adapter.registerProvider(CompanyModuleItemType.COMPANY_RATING.type, ratingBinder)
        adapter.registerProvider(CompanyModuleItemType.COMPANY_EVALUATION.type, evaluationBinder)
        adapter.registerProvider(CompanyModuleItemType.COMPANY_WORK_EXPERIENCE.type, workBinder)
        rootView.rvCompany.adapter = adapter
        rootView.rvCompany.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)

        // Inflated with rvCompany as parent but not attached. The adapter shows it only when there
        // are no rows, and it hosts the StateView used below.
        val emptyViewDef = LayoutInflater.from(context).inflate(R.layout.layout_empty, rootView.rvCompany, false)
        adapter.setEmptyView(emptyViewDef)
        viewModel.getList().observe(this, Observer {
            adapter.setNewData(it.list)
        })
    }

    private fun initStateView() {
        // Depends on setupAdapter having already set the empty view, which is why initView calls
        // the two in that order.
        adapter.emptyView.stateView.setRetryResource(R.layout.layout_data_error)
        adapter.emptyView.stateView.setLoadingResource(R.layout.layout_loading)
        viewModel.apply {
            viewModel.initState.observe(this@CompanyCommentFragment, Observer { updateStateView(viewModel.initState, adapter.emptyView.stateView) })
        }
        // A retry reloads from the first page.
        adapter.emptyView.stateView.setOnRetryClickListener { viewModel.updateList(true) }
    }


    // Maps the load state onto the StateView: for example, RETRY shows the error layout and
    // LOADING the spinner. A null value or any other state falls back to showing content.
    private fun updateStateView(data: LiveData<LoadState>, view: StateView) {
        when (data.value) {
            LoadState.SUCCESS -> view.showContent()
            LoadState.EMPTY -> view.showEmpty()
            LoadState.RETRY -> view.showRetry()
            LoadState.LOADING -> view.showLoading()
            else -> view.showContent()
        }
    }

    override fun initView() {
        val viewModel = viewModel
        setupAdapter(viewModel)
        initStateView()
        // Shows the spinner right away, before initState has emitted anything.
        adapter.emptyView.stateView.showLoading()
    }

    override fun initData() {
        viewModel.apply {
            encCompanyId = arguments?.getString("com.melrotor.renlebex.bundle_ENC_COMPANY_ID")
            // Defaults to 0 when there is no arguments bundle. encCompanyId stays null in that
            // case.
            companyId = arguments?.getLong("com.melrotor.renlebex.bundle_COMPANY_ID") ?: 0
            ratingBinder.apply {
                // The rating binder gets an empty string in place of a null encCompanyId. The
                // other binders receive the nullable value as it is.
                encCompanyId = viewModel.encCompanyId ?: ""
                companyId = viewModel.companyId
            }
            evaluationBinder.apply {
                keyword = viewModel.encCompanyId
                companyId = viewModel.companyId
            }
            workBinder.apply {
                companyId = viewModel.companyId
                sourcePage = viewModel.encCompanyId
            }
            // Runs after every binder has its ids, so the first rows are rendered with them.
            updateList(true)

        }
        // Any post on this bus key, whatever its payload, reloads the list from the first page
        // while the fragment's lifecycle is active.
        LiveEventBus.get<Any>("com_techowlf_kanzhuncompany_refresh_evaluation").observe(this, Observer {
            viewModel.updateList(true)
        })
        // Passes only the first two scroll values from the listener to the work-experience and
        // evaluation binders.
        rootView.rvCompany.setOnScrollChangedListener { oldX, oldY, scrollX, scrollY ->
            workBinder.scrollWorkExperience(oldX, oldY)
            evaluationBinder.scrollEvaluationList(oldX, oldY)
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // firstVisible changes only once, on the first time the page becomes visible. Later
        // visibility changes leave it false.
        if (isVisibleToUser && firstVisible) {
            firstVisible = false
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_company_comment

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object

}
