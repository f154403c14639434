/*
 * Shows a company's interview guide as a refreshable list with a tappable header, using fragment
 * arguments that setupList copies into InterviewGuideViewModel. The header opens the job-info page
 * after a login check, and it is hidden whenever expectLiveData emits true. bindRecyclerWrapper
 * registers two item binders by view type, each built from the view model's job title (empty when
 * null) and company id. The list reloads on first setup, on user updates and on the user-info
 * EventBus event.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui.fragment

import android.view.LayoutInflater
import android.view.View
import analytics.ActiveLogRequest
import com.melrotor.renlebex.utils.view.gone
import app.ui.extensions.setVisibleOrGone
import androidx.lifecycle.ViewModelProvider
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.base.BaseListFragment
import com.melrotor.renlebex.app.kotlin.common.ktx.clickWithLogin
import com.melrotor.renlebex.app.kotlin.common.router.RouteNavigator
import com.melrotor.renlebex.app.kotlin.common.user.UserManagerV2
import com.melrotor.renlebex.app.kotlin.companymodule.ui.binders.CompanyGuideBinder
import com.melrotor.renlebex.app.kotlin.companymodule.ui.binders.InterviewGuideBinder
import com.melrotor.renlebex.app.kotlin.companymodule.viewmodels.InterviewGuideViewModel
import com.melrotor.renlebex.app.module.base.BaseEvent
import com.melrotor.renlebex.app.module.base.EventMessage
import com.melrotor.renlebex.view.refresh.KZRecyclerViewWrapper
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class CompanyInterviewGuideFragment : BaseListFragment<InterviewGuideViewModel>() {

    override fun createViewModel() {
        val viewModel = ViewModelProvider(this)[InterviewGuideViewModel::class.java]
        setViewModel(viewModel)
    }

    override fun getRecyclerWrapper(): KZRecyclerViewWrapper {
        return rootView.findViewById(R.id.kzRecyclerViewWrapper)
    }

    override fun setupList() {
        // Each missing argument falls back to a default: the tag becomes 0, companyId becomes 0L,
        // and the two strings stay null.
        rootView.tag = arguments?.getInt("com.melrotor.renlebex.bundle_INTEGER") ?: 0
        viewModel.companyId = arguments?.getLong("com.melrotor.renlebex.bundle_LONG") ?: 0L
        viewModel.jobTitle = arguments?.getString("com.melrotor.renlebex.bundle_STRING")
        viewModel.encCompanyId = arguments?.getString("com.melrotor.renlebex.bundle_ENC_COMPANY_ID")
        //************顶部头************//
        val adapter = rootView.findViewById<KZRecyclerViewWrapper>(R.id.kzRecyclerViewWrapper).adapter
        // The header is inflated without a parent, so the layout params of its root element are
        // ignored, and the adapter attaches it as a list header.
        val headerView = LayoutInflater.from(context).inflate(R.layout.header_view_interview_guide, null)
        // The block opens the job-info page and then logs a click event, with the company id as
        // p1.
        headerView.clickWithLogin("登录后完善", false) {
            RouteNavigator.openJobInfoPage()
            ActiveLogRequest.builder()
                .action("interview-guide-job-info-click")
                .p1(viewModel.companyId)
                .build()
                .send()
        }
        // This observer is bound to the fragment's lifecycle, and every user update reloads the
        // whole list.
        UserManagerV2.observeUserUpdate(this) {
            //刷新
            onRefresh()
        }
        adapter.addHeaderView(headerView)
        adapter.setHeaderAndEmpty(true)

        // The header's visibility is the inverse of the emitted flag: true hides the header, and
        // false shows it.
        viewModel.expectLiveData
            .observe(this) { show ->
                headerView.setVisibleOrGone(!show)
            }
        onRefresh()
        //从卡片进入
        val cardEnter = arguments?.getBoolean("interview_card_into") ?: false
        // When the fragment is opened from a card, the top divider is hidden.
        if (cardEnter) {
            rootView.findViewById<View>(R.id.vTopDivider).gone()
        }
    }

    override fun bindRecyclerWrapper(wrapper: KZRecyclerViewWrapper) {
        // The card-entry flag is read again here, with false as the default, and is passed only to
        // CompanyGuideBinder.
        val cardEnter = arguments?.getBoolean("interview_card_into") ?: false
        wrapper.addItemBinder(0, CompanyGuideBinder(viewModel.jobTitle ?: "", viewModel.companyId, cardEnter))
        wrapper.addItemBinder(1, InterviewGuideBinder(viewModel.jobTitle ?: "", viewModel.companyId))
    }

    override fun enableEventBus(): Boolean {
        return true
    }

    /**
     * Only EVENT_UPDATE_USER_INFO_SUCCEED reloads the list; other codes are ignored. Delivery
     * depends on enableEventBus returning true.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleEventOnMainThread(message: EventMessage) {
        when (message.code) {
            BaseEvent.EVENT_UPDATE_USER_INFO_SUCCEED -> {
                onRefresh()
            }
        }
    }

    override fun getLayoutId() = R.layout.fragment_interview_guide

    override fun initData() {
    }

    /**
     * A list-view event is logged each time the fragment becomes visible, before the base class
     * handles visibility.
     */
    override fun onSupportVisible() {
        ActiveLogRequest.builder()
            .action("interview-guide-list")
            .p1(viewModel.companyId)
            .build()
            .send()
        super.onSupportVisible()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
