/*
 * Lists spot-check records for one company, with BaseListActivity calling these overrides to build
 * the view model, find the list and register its binder. onCreate copies the company ids from the
 * intent into SpotCheckListViewModel and starts the first load. updateList gets true from
 * onRefresh and false from onAutoLoad.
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
import app.model2.RefreshBean
import app.ui.extensions.setStatusBarLight

class SpotCheckListActivity(
    override var layoutId: Int = R.layout.activity_company_double_random_check
) : BaseListActivity<SpotCheckListViewModel>() {
    override fun createViewModel() {
        viewModel = ViewModelProvider(this).get(SpotCheckListViewModel::class.java)
    }

    override fun getListData(): MutableLiveData<RefreshBean<MultiItemEntity>> {
        return viewModel.list
    }

    override fun getRecyclerViewWrapper(): KZRecyclerViewWrapper {
        // Sets the gray background on every call, not only the first.
        findViewById<KZRecyclerViewWrapper>(R.id.listView).setBackgroundResource(R.color.gray_bg)
        return findViewById<KZRecyclerViewWrapper>(R.id.listView)
    }

    override fun onAutoLoad() {
        viewModel.updateList(false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBarLight()
        findViewById<TitleView>(R.id.titleView).setCenterText("抽查检查")
        // A missing id gives 0, and a missing encrypted id leaves encCompanyId null.
        val companyId = intent.getLongExtra("com.melrotor.renlebex.bundle_COMPANY_ID", 0)
        viewModel.encCompanyId = intent.getStringExtra("com.melrotor.renlebex.bundle_ENC_COMPANY_ID")
        viewModel.companyId = companyId
        onRefresh()
    }

    override fun registerBinder(recyclerViewWrapper: KZRecyclerViewWrapper) {
        // The binder takes the ids as they stand when this runs, so it sees only values already
        // assigned in onCreate.
        recyclerViewWrapper.addItemBinder(
            0,
            SpotCheckItemBinder(viewModel.encCompanyId, viewModel.companyId)
        )
    }

    override fun onRefresh() {
        viewModel.updateList(true)
    }
}
