/*
 * Shows a company's management staff in a refreshable three-column grid, with item type 0 drawn by
 * CompanyBusinessManagerPeopleBinder. onCreate lightens the status bar, reads the encrypted
 * company id from the intent, loads the first page, then swaps the wrapper's inner list to a grid.
 * Pull-to-refresh reloads with true and auto-load with false.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.base.BaseListActivity
import com.melrotor.renlebex.view.refresh.KZRecyclerViewWrapper
import app.ui.extensions.setStatusBarLight
import app.model2.RefreshBean

class CompanyBusinessManagerPeopleActivity(override var layoutId: Int = R.layout.company_business_manager_people_activity) :
    BaseListActivity<CompanyBusinessManagerPeopleModel>() {

    override fun getListData(): MutableLiveData<RefreshBean<MultiItemEntity>> = viewModel.list

    override fun createViewModel() {
        viewModel = ViewModelProvider(this)[CompanyBusinessManagerPeopleModel::class.java]
    }

    override fun onAutoLoad() {
        viewModel.updateList(false)
    }

    override fun getRecyclerViewWrapper(): KZRecyclerViewWrapper =
        findViewById(R.id.rvManagerPeopleWrapper)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBarLight()
        viewModel.encCompanyId = intent.getStringExtra("com.melrotor.renlebex.bundle_ENC_COMPANY_ID")
        viewModel.updateList(true)
        // The grid layout manager replaces whatever the wrapper set up, giving three vertical
        // columns. It is assigned after updateList has been called, and the safe call skips the
        // swap when mRecyclerView is null.
        findViewById<KZRecyclerViewWrapper>(R.id.rvManagerPeopleWrapper).mRecyclerView?.layoutManager = GridLayoutManager(applicationContext, 3, RecyclerView.VERTICAL, false)
    }

    override fun onRefresh() {
        viewModel.updateList(true)
    }

    override fun registerBinder(wrapper: KZRecyclerViewWrapper) {
        wrapper.addItemBinder(
            0,
            CompanyBusinessManagerPeopleBinder()
        )
    }
}
