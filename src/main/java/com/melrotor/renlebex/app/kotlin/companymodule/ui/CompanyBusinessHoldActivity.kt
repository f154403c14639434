package com.melrotor.renlebex.app.kotlin.companymodule.ui

import android.os.Bundle
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.base.BaseListActivity
import com.melrotor.renlebex.view.refresh.KZRecyclerViewWrapper

/**
 * A company's 持股企业 list (route /kz/route_company_business_hold), paged from CompanyHoldListViewModel.
 */
class CompanyBusinessHoldActivity(override var layoutId: Int = R.layout.company_business_hold_activity) :
    BaseListActivity<CompanyHoldListViewModel>() {

    override fun getViewModelClass(): Class<CompanyHoldListViewModel> = CompanyHoldListViewModel::class.java

    override fun initView(savedInstanceState: Bundle?) {
        title = "持股企业"
        mViewModel.companyId = intent.getLongExtra("com.melrotor.renlebex.bundle_LONG", 0)
    }

    override fun registerBinder(recyclerViewWrapper: KZRecyclerViewWrapper) {
        recyclerViewWrapper.addItemBinder(0, CompanyHoldItem(null))
    }

    override fun getRecyclerViewWrapper(): KZRecyclerViewWrapper = findViewById(R.id.kz_recycler_view_wrapper)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        onRefresh()
    }
}
