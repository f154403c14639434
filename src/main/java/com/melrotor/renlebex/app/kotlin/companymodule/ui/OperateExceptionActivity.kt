/*
 * Lists a company's operating-exception records on top of BaseListActivity. onCreate reads the
 * company ids from the intent, points CompanyRiskViewModel at the "company.manage.abnormal.v2"
 * endpoint, stores the ids and then triggers the first refresh. Refresh and auto-load both go
 * through updateList: refresh passes true and auto-load passes false. The same
 * SubscribeGuideViewModel instance serves the row binder, the subscribe hint layout, the scroll
 * listener and title taps, and it is reset when the activity is destroyed.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import app.model2.RefreshBean
import app.ui.extensions.setStatusBarLight
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.base.BaseListActivity
import com.melrotor.renlebex.app.kotlin.common.view.TitleView
import com.melrotor.renlebex.app.kotlin.companymodule.ui.binders.ReferStatusBinder
import com.melrotor.renlebex.app.kotlin.companymodule.viewmodels.CompanyRiskViewModel
import com.melrotor.renlebex.view.layout.round.KZFrameLayout
import com.melrotor.renlebex.view.refresh.KZRecyclerViewWrapper

class OperateExceptionActivity(override var layoutId: Int = R.layout.activity_general_page) :
    BaseListActivity<CompanyRiskViewModel>() {

    /**
     * One lazy instance is shared by ReferStatusBinder and the hint layout, so guide calls from
     * rows, scrolling and title taps all act on the same helper object.
     */
    private val helper by lazy { SubscribeGuideViewModel() }

    override fun createViewModel() {
        viewModel = ViewModelProvider(this).get(CompanyRiskViewModel::class.java)
    }

    override fun registerBinder(wrapper: KZRecyclerViewWrapper) {
        // Items with view type 0 are drawn by ReferStatusBinder.
        wrapper.addItemBinder(0, ReferStatusBinder(helper))
    }

    override fun onAutoLoad() {
        viewModel.updateList(false)
    }

    override fun onRefresh() {
        viewModel.updateList(true)

    }

    override fun getRecyclerViewWrapper(): KZRecyclerViewWrapper = findViewById<KZRecyclerViewWrapper>(R.id.listView).apply {
        setBackgroundResource(R.color.gray_bg)
    }

    override fun getListData(): MutableLiveData<RefreshBean<MultiItemEntity>> =
        viewModel.list

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBarLight()
        findViewById<TitleView>(R.id.titleView).setCenterText(getString(R.string.operate_exception_title))
        // A missing extra leaves companyID as 0.
        val companyID = intent.getLongExtra("com.melrotor.renlebex.bundle_COMPANY_ID", 0L)
        val encCompanyId = intent.getStringExtra("com.melrotor.renlebex.bundle_ENC_COMPANY_ID")
        // The endpoint and both ids must be set before onRefresh on the next lines, or the first
        // request would go out without them.
        viewModel.setApi("company.manage.abnormal.v2")
        viewModel.encCompanyId = encCompanyId
        viewModel.companyId = companyID
        onRefresh()
        setupViews()
    }

    private fun setupViews() {
        val hintLayout = findViewById<KZFrameLayout>(R.id.flSubscribeHintLayout)
        // setupViews runs after companyId is assigned above, so the helper is bound with the id
        // read from the intent rather than the view model's earlier value.
        helper.bind(hintLayout, viewModel.companyId, 6)
        // Any scroll position above 0 hides the guide first. showGuideIfNeeded is then called on
        // every scroll event, including y = 0.
        findViewById<KZRecyclerViewWrapper>(R.id.listView).mRecyclerView?.setOnScrollChangedListener { _, y, _, _ ->
            if (y > 0) {
                helper.hideGuide()
            }
            helper.showGuideIfNeeded()

        }
        findViewById<TitleView>(R.id.titleView).setOnClickListener {
            helper.showGuideIfNeeded()
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the shared helper after the base class has finished its own teardown.
        helper.reset()
    }
}
