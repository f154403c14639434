/*
 * Shows a company's records from the "company.manage.illegal" endpoint as a refreshable, pageable
 * list under a fixed title. onCreate sets the endpoint and both company ids on the
 * CompanyRiskViewModel, then calls onRefresh. The list rows come from the view model's list
 * LiveData. onRefresh and onAutoLoad differ only in the flag they pass to updateList. viewModel is
 * used right after super.onCreate, so createViewModel must have run by then.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.base.BaseListActivity
import com.melrotor.renlebex.app.kotlin.common.view.TitleView
import com.melrotor.renlebex.app.kotlin.companymodule.ui.binders.ReasonStatusBinder
import com.melrotor.renlebex.app.kotlin.companymodule.viewmodels.CompanyRiskViewModel
import com.melrotor.renlebex.view.refresh.KZRecyclerViewWrapper
import app.ui.extensions.setStatusBarLight
import app.model2.RefreshBean

/**
 * layoutId has a default, so Kotlin also emits the no-argument constructor the system needs to
 * create the activity.
 */
class BreakLawActivity(override var layoutId: Int = R.layout.activity_general_page) : BaseListActivity<CompanyRiskViewModel>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBarLight()
        findViewById<TitleView>(R.id.titleView).setCenterText(getString(R.string.break_law_title))
        // A missing extra gives 0 here and null for encCompanyId. Neither value is checked before
        // it is stored on the view model.
        val companyId = intent.getLongExtra("com.melrotor.renlebex.bundle_COMPANY_ID", 0)
        viewModel.setApi("company.manage.illegal")
        viewModel.encCompanyId = intent.getStringExtra("com.melrotor.renlebex.bundle_ENC_COMPANY_ID")
        viewModel.companyId = companyId
        // Runs after the endpoint and ids are assigned, so updateList already sees them on the
        // first call.
        onRefresh()
    }

    override fun onAutoLoad() {
        // Passes false, while onRefresh passes true.
        viewModel.updateList(false)
    }

    override fun createViewModel() {
        viewModel = ViewModelProvider(this).get(CompanyRiskViewModel::class.java)
    }

    override fun registerBinder(recyclerViewWrapper: KZRecyclerViewWrapper) {
        // Only view type 0 gets a binder on this page.
        recyclerViewWrapper.addItemBinder(0, ReasonStatusBinder())
    }

    /**
     * The LiveData belongs to the view model, so it lives as long as the view model does, across
     * configuration changes.
     */
    override fun getListData(): MutableLiveData<RefreshBean<MultiItemEntity>> = viewModel.list

    /**
     * Looks the view up again and reapplies the background on each call.
     */
    override fun getRecyclerViewWrapper(): KZRecyclerViewWrapper =
        findViewById<KZRecyclerViewWrapper>(R.id.listView).apply {
            setBackgroundResource(R.color.gray_bg)
        }


    override fun onRefresh() {
        viewModel.updateList(true)
    }
}
