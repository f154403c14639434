/*
 * Shows a company's modules as one list from the activity-scoped CompanyViewModel, and reports
 * each visible module once as an exposure event. initView wires the adapter binders and the
 * load-state observer. initData then sets companyId, starts the first load and reloads on a bus
 * refresh event. List updates and scrolls both rescan the visible rows, but nothing is reported
 * until the fragment first becomes visible, and exposedPositions keeps a position from being
 * reported twice.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui.fragment

import android.os.Bundle
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.github.nukc.stateview.StateView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.analytics.EventTracker
import com.melrotor.renlebex.app.kotlin.common.ExposureHelper
import com.melrotor.renlebex.app.kotlin.common.LoadState
import com.melrotor.renlebex.app.kotlin.common.base.BaseFragment
import com.melrotor.renlebex.app.kotlin.companymodule.model.CompanyItem
import com.melrotor.renlebex.app.kotlin.companymodule.ui.binders.CompanyEnterpriseInterviewBinder
import com.melrotor.renlebex.app.kotlin.companymodule.ui.binders.FeedBackBinder
import com.melrotor.renlebex.app.kotlin.companymodule.ui.binders.QuestionAnswerTestBinder
import com.melrotor.renlebex.app.kotlin.companymodule.ui.binders.RatingBinder
import com.melrotor.renlebex.app.kotlin.companymodule.ui.binders.RecommendBinder
import com.melrotor.renlebex.app.kotlin.companymodule.ui.binders.SalaryDistributionBinder
import com.melrotor.renlebex.app.kotlin.companymodule.ui.binders.WorkExperienceBinder
import com.melrotor.renlebex.utils.view.ViewUtils
import com.melrotor.renlebex.view.adapter.KZMultiItemAdapter
import kotlinx.android.synthetic.main.company_v4_fragment.view.*

class CompanyFragmentV4 : BaseFragment() {

    // Turned on only by the first visible call of setUserVisibleHint. Until then exposeItem
    // returns before recording anything, so early rows can still be reported later.
    private var canExpose: Boolean = false
    // The latest list from the view model, used to look up item types by position.
    private var itemList: List<CompanyItem>? = null

    // Built on first use from the FROM_SOURCE argument, which is null when the fragment has no
    // arguments.
    private val interviewBinder by lazy {
        CompanyEnterpriseInterviewBinder(arguments?.getInt("FROM_SOURCE"))
    }

    // Scoped to the host activity, so the same instance is shared with any fragment of that
    // activity that asks the same way. The activity must be attached when it is first read.
    private val viewModel by lazy {
        ViewModelProvider(activity!!).get(CompanyViewModel::class.java)
    }

    override val layoutId: Int
        get() = R.layout.company_v4_fragment


    override fun initData() {
        // companyId must be set before updateList(true) so the first load uses it; a missing
        // argument gives 0.
        viewModel.companyId = arguments?.getLong("com.melrotor.renlebex.bundle_COMPANY_ID") ?: 0L
        rootView.stateView.d()
        viewModel.updateList(true)
        // Any post to this bus key reloads the list while the fragment's lifecycle is active.
        LiveEventBus.get<Any>("com_techowlf_kanzhuncompany_refresh_rate").observe(this, Observer {
            viewModel.updateList(true)
        })
        rootView.scrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, _, _, _ ->
            exposeVisibleItems()
        })

    }

    override fun initView() {
        setupList(viewModel)
        setupStateView()
    }

    companion object Factory {

        fun createFragment(parentId: Int, companyId: Long, mFromSource: Int): Fragment {
            val args = Bundle()
            args.putInt("com.melrotor.renlebex.bundle_INTEGER", parentId)
            args.putInt("FROM_SOURCE", mFromSource)
            args.putLong("com.melrotor.renlebex.bundle_COMPANY_ID", companyId)
            val fragment = CompanyFragmentV4()
            fragment.arguments = args
            return fragment
        }

    }

    private fun setupStateView() {
        rootView.stateView.setRetryResource(R.layout.base_retry)
        rootView.stateView.setLoadingResource(R.layout.base_loading)
        viewModel.initState.observe(this, Observer<LoadState> {
            applyState(viewModel.initState, rootView.stateView)
        })
        rootView.stateView.setOnRetryClickListener(object : StateView.OnRetryClickListener {
            override fun onRetryClick() {
                viewModel.updateList(true)
            }

        })
    }


    private val adapterCompany = KZMultiItemAdapter(mutableListOf<MultiItemEntity>())

    // Comma-terminated record of reported positions, e.g. "0,12,".
    private val exposedPositions = StringBuilder()


    // Checks positions 0 to childCount-1 and skips any position with no laid-out view.
    private fun exposeVisibleItems() {
        val lm = adapterCompany.recyclerView.layoutManager as LinearLayoutManager
        val childCount = lm.childCount
        for (i in 0 until childCount) {
            val v = lm.findViewByPosition(i)
            activity?.let {
                if (v != null)
                    if (itemList != null) {
                        val exposeHelper = ExposureHelper.isExposed(it,v,0)
                        if (exposeHelper)
                            exposeItem(i)
                    }
            }

        }
    }

    private fun exposeItem(i: Int) {
        // The leading comma makes each entry match whole. With "0,12," the check for 2 searches
        // ",0,12," for ",2,", finds nothing and lets 2 through, while 12 matches and returns.
        if (",$exposedPositions".contains(",$i,") || !canExpose)
            return
        if (itemList == null || itemList!!.size < i)
            return
        // The position is recorded before the type filter, so types above 10 are marked as seen
        // but never sent.
        exposedPositions.append("$i,")
        val itemType = itemList!![i].itemType
        if (itemType > 10)
            return
        // The Q&A test module reports its questionTestInfo.ugcType as number; every other module
        // reports its own item type.
        if (itemType == CompanyViewModel.ModuleType.COMPANY_QUESTION_ANSWER_TEST.type) {
            val questionTestInfo = itemList!![i].itemBean.questionTestInfo
            EventTracker.instance().event("qa-salary-expose")
                .companyId(viewModel.companyId)
                .number(questionTestInfo.ugcType)
                .build().send()
        } else {
            EventTracker.instance().event("company-recruit-module-expose")
                .companyId(viewModel.companyId)
                .number(itemType)
                .build().send()
        }

    }

    override fun onStart() {
        super.onStart()
        interviewBinder.onStart()
    }

    private fun setupList(viewModel: CompanyViewModel) {
        adapterCompany.addBinder(CompanyViewModel.ModuleType.COMPANY_INTERVIEW.type, interviewBinder)
        adapterCompany.addBinder(CompanyViewModel.ModuleType.COMPANY_WORK_EXPERIENCE.type, WorkExperienceBinder())
        adapterCompany.addBinder(CompanyViewModel.ModuleType.COMPANY_QUESTION_ANSWER_TEST.type, QuestionAnswerTestBinder())
        adapterCompany.addBinder(CompanyViewModel.ModuleType.COMPANY_RATING.type, RatingBinder())
        adapterCompany.addBinder(CompanyViewModel.ModuleType.COMPANY_SALARY_DISTRIBUTION.type, SalaryDistributionBinder())
        adapterCompany.addBinder(CompanyViewModel.ModuleType.COMPANY_RECOMMEND.type, RecommendBinder())
        adapterCompany.addBinder(CompanyViewModel.ModuleType.COMPANY_FEED_BACK.type, FeedBackBinder())

        val manager = LinearLayoutManager(context);
        rootView.rvCompany.layoutManager = manager;
        rootView.rvCompany.adapter = adapterCompany
        adapterCompany.bindToRecyclerView(rootView.rvCompany)
        viewModel.list.observe(this, Observer { result ->
            adapterCompany.setNewData(result.list as MutableList<MultiItemEntity>)
            itemList = result.list
            // Posted so the exposure scan runs after the RecyclerView has had a chance to lay out
            // the new rows; scanning right away could find views for the old data or none.
            rootView.rvCompany.post(object : Runnable {
                override fun run() {
                    exposeVisibleItems()
                }
            })
        })

    }


    // Reads data's current value rather than the one the observer received. SUCCESS, null and any
    // other state show the list; EMPTY, RETRY and LOADING hide it.
    private fun applyState(data: LiveData<LoadState>, view: StateView) {
        when (data.value) {
            LoadState.SUCCESS -> {
                view.a()
                ViewUtils.show(rootView.rvCompany)
            }
            LoadState.EMPTY -> {
                view.b()
                ViewUtils.hide(rootView.rvCompany)
            }
            LoadState.RETRY -> {
                view.c()
                ViewUtils.hide(rootView.rvCompany)
            }
            LoadState.LOADING -> {
                view.d()
                ViewUtils.hide(rootView.rvCompany)
            }
            else -> {
                view.a()
                ViewUtils.show(rootView.rvCompany)
            }
        }
    }

    // Exposure reporting starts the first time the fragment becomes visible
    private var mIsFirstOpen: Boolean = true


    // Only the first true call enables exposure; later calls, including false ones, never turn it
    // off.
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser && mIsFirstOpen) {
            mIsFirstOpen = false
            canExpose = true
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


}
