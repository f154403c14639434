/*
 * Lists the double-random checks of one company on top of `BaseListActivity`. The IDs for that
 * list are read from the intent into `RandomCheckListViewModel`. The refresh and auto-load hooks
 * both call `updateList`, and the shown list is the view model's `list` LiveData. Rows of type 0
 * are drawn by `CheckTaskProvider`. In `onCreate` the IDs must be stored on the view model before
 * the first `onRefresh`.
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

/**
 * 双随机抽查页面
 */
class DoubleRandomCheckListActivity(override var layoutId: Int = R.layout.activity_double_random_check) : BaseListActivity<RandomCheckListViewModel>() {

    override fun createViewModel() {
        viewModel = ViewModelProvider(this).get(RandomCheckListViewModel::class.java)
    }

    override fun getRecyclerViewWrapper(): KZRecyclerViewWrapper {
        // The background is set on the wrapper, which is then looked up again for the return
        // value.
        findViewById<KZRecyclerViewWrapper>(R.id.listView).setBackgroundResource(R.color.gray_bg)
        return findViewById(R.id.listView)
    }

    override fun getListData(): MutableLiveData<RefreshBean<MultiItemEntity>> {
        return viewModel.list
    }

    override fun onRefresh() {
        // Passes true for a refresh and false for an auto-load; `updateList` decides what the flag
        // changes.
        viewModel.updateList(true)
    }

    override fun onAutoLoad() {
        viewModel.updateList(false)
    }

    override fun registerBinder(wrapper: KZRecyclerViewWrapper) {
        // The provider receives the ID values current at this call, so later writes to the view
        // model fields do not reach it.
        wrapper.addItemBinder(0, CheckTaskProvider(viewModel.encCompanyId, viewModel.companyId))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBarLight()
        findViewById<TitleView>(R.id.titleView).setCenterText("双随机抽查")
        // A missing company ID extra gives 0, and a missing encrypted ID gives null.
        val companyId = intent.getLongExtra("com.melrotor.renlebex.bundle_COMPANY_ID", 0)
        val encCompanyId = intent.getStringExtra("com.melrotor.renlebex.bundle_ENC_COMPANY_ID")
        viewModel.encCompanyId = encCompanyId
        viewModel.companyId = companyId
        // The first load is triggered here, after both IDs are on the view model, so the request
        // uses them.
        onRefresh()
    }
}
