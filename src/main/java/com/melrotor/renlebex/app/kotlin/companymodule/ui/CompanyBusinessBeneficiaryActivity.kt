package com.melrotor.renlebex.app.kotlin.companymodule.ui

import android.os.Bundle
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.base.BaseListActivity
import com.melrotor.renlebex.view.refresh.KZRecyclerViewWrapper

/**
 * A company's 最终受益人 list (route /kz/route_company_business_beneficiary), paged from CompanyBeneficiaryViewModel.
 */
class CompanyBusinessBeneficiaryActivity(override var layoutId: Int = R.layout.company_business_hold_activity) :
    BaseListActivity<CompanyBeneficiaryViewModel>() {

    override fun getViewModelClass(): Class<CompanyBeneficiaryViewModel> = CompanyBeneficiaryViewModel::class.java

    override fun initView(savedInstanceState: Bundle?) {
        title = "最终受益人"
        mViewModel.companyId = intent.getLongExtra("com.melrotor.renlebex.bundle_LONG", 0)
    }

    override fun registerBinder(recyclerViewWrapper: KZRecyclerViewWrapper) {
        recyclerViewWrapper.addItemBinder(0, CompanyHoldProvider(null))
    }

    override fun getRecyclerViewWrapper(): KZRecyclerViewWrapper = findViewById(R.id.kz_recycler_view_wrapper)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        onRefresh()
    }
}
