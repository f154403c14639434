/*
 * A refreshable list of a company's court announcements backed by CourtAnnouncementViewModel, with
 * a subscribe-guide hint layered over it. onCreate copies the company ids into the view model and
 * then calls onRefresh. A refresh calls updateList(true), and auto-load calls updateList(false).
 * Scrolling, tapping an item and tapping the title each ask the guide helper to show itself when
 * needed. onDestroy resets the helper.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.base.BaseListActivity
import com.melrotor.renlebex.app.kotlin.common.ktx.setOnThrottleClick
import com.melrotor.renlebex.app.kotlin.common.router.KzRouter
import com.melrotor.renlebex.app.kotlin.companymodule.ui.binders.LawsuitItemBinder
import com.melrotor.renlebex.view.refresh.KZRecyclerViewWrapper
import kotlinx.android.synthetic.main.activity_kotlin_layout_court_announcement_fragment.*
import com.melrotor.renlebex.app.kotlin.companymodule.model.CourtAnnouncementBean
import app.model2.RefreshBean
import app.ui.extensions.setStatusBarLight

class CourtAnnouncementListActivity @JvmOverloads constructor(override var layoutId: Int = R.layout.activity_kotlin_layout_court_announcement_fragment) :
    BaseListActivity<CourtAnnouncementViewModel>() {

    /**
     * The helper is created directly on first use, not through ViewModelProvider.
     */
    private val subscribeHelper: SubscribeGuideViewModel by lazy { SubscribeGuideViewModel() }

    override fun createViewModel() {
        viewModel = ViewModelProvider(this).get(CourtAnnouncementViewModel::class.java)
    }

    override fun getListData(): MutableLiveData<RefreshBean<MultiItemEntity>> = viewModel.list

    override fun getRecyclerViewWrapper(): KZRecyclerViewWrapper =
        listView.apply { setBackgroundResource(com.youth.banner.R.color.white) }

    override fun onAutoLoad() {
        viewModel.updateList(false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBarLight()
        titleView.setCenterText(getString(R.string.title_court_announcement))
        val companyId = intent.getLongExtra("com.melrotor.renlebex.bundle_COMPANY_ID", 0)
        val encCompanyId = intent.getStringExtra("com.melrotor.renlebex.bundle_ENC_COMPANY_ID")
        // The ids must be set before onRefresh below, so that the first request uses them.
        viewModel.encCompanyId = intent.getStringExtra("com.melrotor.renlebex.bundle_ENC_COMPANY_ID")
        viewModel.companyId = companyId
        onRefresh()

        subscribeHelper.bind(flSubscribeHintLayout, companyId, 4)
        // Any scroll with y above 0 hides the guide, and showGuideIfNeeded is then called on every
        // scroll.
        listView.getRealRecycleView()?.setOnScrollChangedListener { _, y, _, _ ->
            if (y > 0) {
                subscribeHelper.hideGuide()
            }
            subscribeHelper.showGuideIfNeeded()
        }
        listView.adapter.setOnItemChildClickListener { adapter, _, position ->
            val item = adapter.data[position] as CourtAnnouncementBean
            KzRouter.intentCourtAnnouncementDetail(item, companyId, encCompanyId)
            subscribeHelper.showGuideIfNeeded()
        }
        titleView.setOnThrottleClick {
            subscribeHelper.showGuideIfNeeded()
        }
    }

    override fun onRefresh() {
        viewModel.updateList(true)
    }

    override fun registerBinder(wrapper: KZRecyclerViewWrapper) {
        // Only item type 0 is registered. A null encrypted id reaches the binder as an empty
        // string.
        wrapper.addItemBinder(0,
            LawsuitItemBinder(
                viewModel.encCompanyId ?: "",
                viewModel.companyId
            )
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // The helper is reset after the base class has handled destruction.
        subscribeHelper.reset()
    }
}
