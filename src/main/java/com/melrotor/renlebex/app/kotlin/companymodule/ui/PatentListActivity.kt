/*
 * Lists a company's patents through BaseListActivity backed by PatentListViewModel, with rows of
 * view type 0 drawn by CompanyRecordBinder. onCreate sets the title, copies the company ids from
 * the intent into the view model and then starts the first load. Refresh calls updateList with
 * true and auto-load calls it with false.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import app.model2.RefreshBean
import app.ui.extensions.setStatusBarLight
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.base.BaseListActivity
import com.melrotor.renlebex.app.kotlin.common.view.TitleView
import com.melrotor.renlebex.app.kotlin.companymodule.ui.binders.CompanyRecordBinder
import com.melrotor.renlebex.view.refresh.KZRecyclerViewWrapper

/**
 * The layout id defaults to this resource and can be replaced through layoutId.
 */
class PatentListActivity(override var layoutId: Int = R.layout.activity_general_page) :
    BaseListActivity<PatentListViewModel>() {

    override fun createViewModel() {
        viewModel = ViewModelProvider(this).get(PatentListViewModel::class.java)
    }

    override fun registerBinder(wrapper: KZRecyclerViewWrapper) {
        // The binder receives viewModel.encCompanyId and companyId as they stand when
        // registerBinder runs. Whether these are the intent values depends on when the base class
        // calls this relative to the assignments in onCreate.
        wrapper.addItemBinder(0, CompanyRecordBinder(viewModel.encCompanyId, viewModel.companyId))
    }

    override fun onAutoLoad() {
        viewModel.updateList(false)
    }


    override fun onRefresh() {
        viewModel.updateList(true)
    }

    override fun getRecyclerViewWrapper(): KZRecyclerViewWrapper = findViewById<KZRecyclerViewWrapper>(R.id.listView).apply {
        setBackgroundResource(R.color.gray_bg)
    }

    override fun getListData(): MutableLiveData<RefreshBean<MultiItemEntity>> =
        viewModel.list

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBarLight()
        findViewById<TitleView>(R.id.titleView).setCenterText(getString(R.string.patent_list_title))
        // A missing extra leaves companyID as 0.
        val companyID = intent.getLongExtra("com.melrotor.renlebex.bundle_COMPANY_ID", 0L)
        val encCompanyId = intent.getStringExtra("com.melrotor.renlebex.bundle_ENC_COMPANY_ID")
        viewModel.encCompanyId = encCompanyId
        viewModel.companyId = companyID
        // Runs only after both ids are stored, so the first updateList call can use them.
        onRefresh()
    }


}
