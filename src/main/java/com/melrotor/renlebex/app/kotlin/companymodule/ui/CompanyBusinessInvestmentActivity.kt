/*
 * Shows a company's outbound investments in a refreshable list, reusing the holder screen's layout
 * and its rvHolderWrapper. Item type 0 is drawn by CompanyBusinessInvestmentItemBinder. onCreate
 * sets the title, reads the encrypted company id from the intent and loads the first page.
 * Pull-to-refresh repeats that load with true, and auto-load uses false.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.base.BaseListActivity
import com.melrotor.renlebex.app.kotlin.common.view.TitleView
import com.melrotor.renlebex.view.refresh.KZRecyclerViewWrapper
import app.ui.extensions.setStatusBarLight
import app.model2.RefreshBean

/**
 * The default layout is the holder activity's layout, so the view ids used below, rvHolderWrapper
 * and titleViewHolder, come from it.
 */
class CompanyBusinessInvestmentActivity(override var layoutId: Int = R.layout.company_business_holder_activity) :
    BaseListActivity<CompanyBusinessInvestmentModel>() {

    override fun getListData(): MutableLiveData<RefreshBean<MultiItemEntity>> = viewModel.list

    override fun createViewModel() {
        viewModel = ViewModelProvider(this)[CompanyBusinessInvestmentModel::class.java]
    }

    override fun onAutoLoad() {
        viewModel.updateList(false)
    }

    override fun getRecyclerViewWrapper(): KZRecyclerViewWrapper =
        findViewById(R.id.rvHolderWrapper)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBarLight()
        findViewById<TitleView>(R.id.titleViewHolder).setCenterText("对外投资")
        // Assigned before updateList; a missing extra leaves the id null.
        viewModel.encCompanyId = intent.getStringExtra("com.melrotor.renlebex.bundle_ENC_COMPANY_ID")
        viewModel.updateList(true)
    }

    override fun onRefresh() {
        viewModel.updateList(true)
    }

    override fun registerBinder(wrapper: KZRecyclerViewWrapper) {
        wrapper.addItemBinder(
            0,
            CompanyBusinessInvestmentItemBinder()
        )
    }
}
