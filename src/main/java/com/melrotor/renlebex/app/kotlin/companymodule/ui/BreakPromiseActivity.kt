/*
 * Same list flow as the law-breach page, but against "company.velvovo.info", with
 * CaseExecutionBinder rendering rows. A helper object is shared three ways. It is bound to the
 * subscribe hint layout in onCreate and passed into the row binder. The listeners also call it:
 * hideGuide on scroll, and showGuideIfNeeded on title taps when notifications are off. It is reset
 * after super.onDestroy.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.base.BaseListActivity
import com.melrotor.renlebex.app.kotlin.common.view.TitleView
import com.melrotor.renlebex.app.kotlin.companymodule.ui.binders.CaseExecutionBinder
import com.melrotor.renlebex.app.kotlin.companymodule.viewmodels.CompanyRiskViewModel
import com.melrotor.renlebex.app.utils.permission.PermissionUtils
import com.melrotor.renlebex.view.layout.round.KZFrameLayout
import com.melrotor.renlebex.view.refresh.KZRecyclerViewWrapper
import app.ui.extensions.setStatusBarLight
import app.model2.RefreshBean

class BreakPromiseActivity(override var layoutId: Int = R.layout.activity_general_page) : BaseListActivity<CompanyRiskViewModel>() {

    /**
     * Lazy, so it is created on its first use in onCreate. The same instance is handed to the
     * binder, so the page and the rows call into one object.
     */
    private val helper by lazy { SubscribeGuideViewModel() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBarLight()
        findViewById<TitleView>(R.id.titleView).setCenterText(getString(R.string.break_promise_title))
        val companyId = intent.getLongExtra("com.melrotor.renlebex.bundle_COMPANY_ID", 0)
        viewModel.encCompanyId = intent.getStringExtra("com.melrotor.renlebex.bundle_ENC_COMPANY_ID")
        viewModel.setApi("company.velvovo.info")
        viewModel.companyId = companyId
        // Binding happens before bindListeners, so the helper is bound before any scroll or title
        // listener can call it.
        helper.bind(findViewById<KZFrameLayout>(R.id.flSubscribeHintLayout), companyId, 2)
        onRefresh()
        // Listeners are attached after the first refresh request is issued.
        bindListeners()
    }

    override fun onAutoLoad() {
        viewModel.updateList(false)
    }

    override fun createViewModel() {
        viewModel = ViewModelProvider(this).get(CompanyRiskViewModel::class.java)
    }

    override fun registerBinder(recyclerViewWrapper: KZRecyclerViewWrapper) {
        // The binder receives the current encCompanyId string and the shared helper. A later
        // reassignment of encCompanyId on the view model would not reach this binder.
        recyclerViewWrapper.addItemBinder(0, CaseExecutionBinder(viewModel.encCompanyId, helper))
    }

    override fun getListData(): MutableLiveData<RefreshBean<MultiItemEntity>> = viewModel.list

    override fun getRecyclerViewWrapper(): KZRecyclerViewWrapper =
        findViewById<KZRecyclerViewWrapper>(R.id.listView).apply {
            setBackgroundResource(R.color.gray_bg)
        }

    override fun onRefresh() {
        viewModel.updateList(true)
    }

    private fun bindListeners() {
        // Fires on every scroll event past the top, not just once, so helper.hideGuide is called
        // repeatedly.
        findViewById<KZRecyclerViewWrapper>(R.id.listView).getRealRecycleView()?.setOnScrollChangedListener { _, y, _, _ ->
            if (y > 0) {
                helper.hideGuide()
            }
        }
        findViewById<TitleView>(R.id.titleView).setOnClickListener {
            // With notifications enabled, a title tap does nothing.
            if (!PermissionUtils.isNotificationEnabled()) {
                helper.showGuideIfNeeded()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Called after super.onDestroy, so the helper is reset only once the base class has
        // finished tearing down.
        helper.reset()
    }
}
