/*
 * Shows a company's bankruptcy-reorganisation cases as a paged, refreshable list. The activity
 * implements RefreshContract by handing it the layout's RefreshListView, a
 * CompanyBankruptcyViewModel and itself as lifecycle owner. initView must store the company ids on
 * the view model before initData binds the list and starts the first refresh.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui

import android.os.Bundle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import app.model2.RefreshBean
import app.ui.extensions.setStatusBarLight
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.base.BaseActivity
import com.melrotor.renlebex.app.kotlin.common.base.RefreshContract
import com.melrotor.renlebex.app.kotlin.common.viewmodel.PagedViewModel
import com.melrotor.renlebex.view.refresh.v2.RefreshListView
import kotlinx.android.synthetic.main.activity_company_brokeage.*

class CompanyBrokeRecombinationActivity : BaseActivity(), RefreshContract {

    // Created lazily on first access and scoped to this activity.
    private val viewModel by lazy { ViewModelProvider(this).get(CompanyBankruptcyViewModel::class.java) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_company_brokeage)
        setStatusBarLight()
        initView()
        initData()
    }

    private fun initView() {
        titleView.setCenterText("破产重整")
        // Missing extras become an empty string and 0.
        viewModel.encCompanyId = intent?.getStringExtra("com.melrotor.renlebex.bundle_enc_comment_id").orEmpty()
        viewModel.companyId = intent?.getLongExtra("com.melrotor.renlebex.bundle_COMMENT_ID", 0L) ?: 0L
    }

    override fun onDataInit() {
        super.onDataInit()

    }

    fun initData() {
        bindRefresh()
        onRefresh()
    }

    // This override and the refresh, auto-load and onChanged overrides below only call the
    // RefreshContract defaults, so their behaviour comes from those defaults.
    override fun bindRefresh() {
        super.bindRefresh()
    }

    override fun onRefresh() {
        super.onRefresh()
    }

    override fun onAutoLoad() {
        super.onAutoLoad()
    }

    override fun registerBinder(wrapper: RefreshListView) {
        // Every row uses item type 0 and is drawn by CaseInfoItemProvider.
        wrapper.addBinder(0, CaseInfoItemProvider())
    }

    override fun getRecyclerViewWrapper(): RefreshListView = recyclerView

    override fun getRefreshViewModel(): PagedViewModel<out MultiItemEntity> = viewModel

    override fun getLifecycleOwner(): LifecycleOwner = this

    override fun onChanged(t: RefreshBean<out MultiItemEntity>?) {
        super.onChanged(t)
    }
}
