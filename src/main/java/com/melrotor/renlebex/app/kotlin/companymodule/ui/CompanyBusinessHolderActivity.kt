/*
 * Shows a company's holders in a refreshable list, with item type 0 drawn by
 * CompanyBusinessHolderItemBinder. onCreate lightens the status bar, reads the encrypted company
 * id from the intent and loads the first page. Pull-to-refresh repeats that load with true, and
 * auto-load asks with false.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.base.BaseListActivity
import com.melrotor.renlebex.view.refresh.KZRecyclerViewWrapper
import app.ui.extensions.setStatusBarLight
import app.model2.RefreshBean

class CompanyBusinessHolderActivity(override var layoutId: Int = R.layout.company_business_holder_activity) :
    BaseListActivity<CompanyBusinessHolderModel>() {

    override fun getListData(): MutableLiveData<RefreshBean<MultiItemEntity>> = viewModel.list

    override fun createViewModel() {
        viewModel = ViewModelProvider(this)[CompanyBusinessHolderModel::class.java]
    }

    override fun onAutoLoad() {
        viewModel.updateList(false)
    }

    override fun getRecyclerViewWrapper(): KZRecyclerViewWrapper =
        findViewById(R.id.rvHolderWrapper)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBarLight()
        // getStringExtra returns null when the extra is absent. The id must be set before
        // updateList so that the first request carries it.
        viewModel.encCompanyId = intent.getStringExtra("com.melrotor.renlebex.bundle_ENC_COMPANY_ID")
        viewModel.updateList(true)
    }

    override fun onRefresh() {
        viewModel.updateList(true)
    }

    override fun registerBinder(wrapper: KZRecyclerViewWrapper) {
        wrapper.addItemBinder(
            0,
            CompanyBusinessHolderItemBinder()
        )
    }
}
