/*
 * Lists a company's interview questions under a two-tab filter bar. One tab opens a sort picker,
 * and the other routes to a position picker whose choice comes back over LiveEventBus. setupList
 * requires arguments, stores them in InterviewQuestionViewModel, wires the tab callbacks, fills
 * the bar, and then loads both the list and the position titles. Each filter path first updates
 * the sort type or position id, then rewrites the matching tab's text and count, and finally calls
 * onFilterChanged, which redraws the tabs and reloads the list.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui.fragment

import android.view.View
import analytics.ActiveLogRequest
import com.melrotor.renlebex.utils.view.visible
import androidx.lifecycle.ViewModelProvider
import com.jeremyliao.liveeventbus.LiveEventBus
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.base.BaseListFragment
import com.melrotor.renlebex.app.kotlin.common.router.RouteNavigator
import com.melrotor.renlebex.app.kotlin.common.view.dialog.KZBottomListPopupView
import com.melrotor.renlebex.app.kotlin.companymodule.ui.PositionInterviewBean
import com.melrotor.renlebex.app.kotlin.companymodule.ui.binders.InterviewQuestionBinder
import com.melrotor.renlebex.app.kotlin.companymodule.ui.widget.CompanyFilterView
import com.melrotor.renlebex.app.kotlin.companymodule.viewmodels.InterviewQuestionViewModel
import com.melrotor.renlebex.view.refresh.KZRecyclerViewWrapper
import com.lxj.xpopup.XPopup

class CompanyInterviewQuestionFragment : BaseListFragment<InterviewQuestionViewModel>() {

    private fun initFilterView() {
        // showAll works as a one-time guard, so the tabs are handed to the filter view only once
        // per view model instance.
        if (!viewModel.showAll) {
            viewModel.showAll = true
            val filterView = rootView.findViewById<CompanyFilterView>(R.id.questionFilterView)
            filterView.setData(listOf(viewModel.recommendTab, viewModel.allPositionTab))
        }
    }

    override fun createViewModel() {
        val viewModel = ViewModelProvider(this)[InterviewQuestionViewModel::class.java]
        setViewModel(viewModel)
    }

    override fun getRecyclerWrapper(): KZRecyclerViewWrapper {
        return rootView.findViewById(R.id.kzRecyclerViewWrapper)
    }

    override fun setupList() {
        // requireArguments throws IllegalStateException when the fragment has no arguments, and
        // getInt or getLong return 0 for a missing key.
        rootView.tag = requireArguments().getInt("com.melrotor.renlebex.bundle_INTEGER")
        viewModel.companyId = requireArguments().getLong("com.melrotor.renlebex.bundle_LONG")
        viewModel.sourcePage = requireArguments().getString("com.melrotor.renlebex.bundle_STRING")
        viewModel.encCompanyId = requireArguments().getString("com.melrotor.renlebex.bundle_ENC_COMPANY_ID")
        // The click callbacks are attached before initFilterView passes these same tab objects to
        // the filter view.
        viewModel.recommendTab.clickCallback = {
            showSortPopup()
        }
        viewModel.allPositionTab.clickCallback = {
            //跳转全部岗位的列表页面
            openQuestionList()
        }
        initFilterView()
        onRefresh()
        // Position titles load separately from the list, and openQuestionList does nothing until
        // they arrive.
        viewModel.loadPositionTitles()
        ActiveLogRequest.builder()
            .action("interview-question-list")
            .p1(viewModel.companyId)
            .build()
            .send()
        //从卡片进入
        val cardEnter = arguments?.getBoolean("interview_card_into") ?: false
        // When the fragment is entered from a card, the white divider is shown and pull-to-refresh
        // is switched off.
        if (cardEnter) {
            val vTopDivider = rootView.findViewById<View>(R.id.vTopWhiteDivider)
            vTopDivider.visible()
            rootView.findViewById<KZRecyclerViewWrapper>(R.id.kzRecyclerViewWrapper).setRefreshEnabled(false)
        }
        //接受岗位筛选的结果
        LiveEventBus.get<Any>("interview_select_position_result")
            .observe(this) { event ->
                val positionItem = event as PositionInterviewBean
                // Only results tagged "1" are handled, which matches the source that
                // openQuestionList sends, so results with other tags are ignored.
                if (positionItem.source == "1") {
                    val jobId = positionItem.code
                    val jobTitle = positionItem.name
                    viewModel.jobTitle = jobTitle
                    viewModel.positionId = jobId
                    // The tab's label becomes the chosen title and its count is set to 1 before
                    // onFilterChanged redraws the bar and reloads the list.
                    viewModel.allPositionTab.count = 1
                    viewModel.allPositionTab.text = jobTitle
                    //刷新tab
                    onFilterChanged()
                }
            }
    }

    override fun bindRecyclerWrapper(wrapper: KZRecyclerViewWrapper) {
        wrapper.addItemBinder(0, InterviewQuestionBinder())
    }

    private fun showSortPopup() {
        val dropdownList = viewModel.tabTitles
        val fragmentActivity = requireActivity()
        // The popup cannot be dismissed by an outside touch, and it opens with the current
        // tabIndex preselected.
        XPopup.Builder(fragmentActivity)
            .dismissOnTouchOutside(false)
            .asCustom(
                KZBottomListPopupView(fragmentActivity, "选择排序方式", dropdownList, viewModel.tabIndex) { position ->
                    if (position >= 0 && position < dropdownList.size) {
                        // This line only runs for an index inside dropdownList. The sort type is
                        // one-based: picking the second entry (index 1) gives sortType 2, which is
                        // logged as p4 with p3 set to 1.
                        viewModel.tabIndex = position
                        val item = dropdownList[position]
                        viewModel.sortType = position + 1
                        viewModel.recommendTab.count = 1
                        viewModel.recommendTab.text = item
                        onFilterChanged()
                        ActiveLogRequest.builder()
                            .action("interview-question-filter")
                            .p1(viewModel.companyId)
                            .p3(1)
                            .p4(viewModel.sortType)
                            .build()
                            .send()
                    }
                }
            )
            .show()
    }

    /**
     * 筛选改变
     */
    private fun onFilterChanged() {
        // The same two tab objects are passed to the filter view again so that their new text and
        // count are shown before the list refreshes.
        val filterView = rootView.findViewById<CompanyFilterView>(R.id.questionFilterView)
        filterView.setData(listOf(viewModel.recommendTab, viewModel.allPositionTab))
        //刷新列表
        onRefresh()
    }

    //跳转列表页
    private fun openQuestionList() {
        val positionList = viewModel.positionTitles
        // An empty positionTitles, for example before loadPositionTitles has returned, blocks
        // navigation.
        if (positionList.isEmpty()) {
            return
        }
        // The source "1" set here is the value the LiveEventBus observer in setupList checks for.
        RouteNavigator.openSelectPositionDetailInterview(
            viewModel.companyId,
            viewModel.encCompanyId,
            viewModel.positionId,
            source = "1"
        )
    }

    override fun getLayoutId() = R.layout.fragment_interview_question

    override fun initData() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
