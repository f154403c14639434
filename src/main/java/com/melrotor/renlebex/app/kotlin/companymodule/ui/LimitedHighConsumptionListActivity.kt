/*
 * Shows a paged list of case items for one company, under the fast_pay_title heading. onCreate
 * copies the company id and encrypted id from the intent into LimitHighPayViewModel and then
 * starts the first load. onRefresh and onAutoLoad call updateList with true and false, and the
 * list is read from viewModel.list. The view model is created explicitly in createViewModel.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.base.BaseListActivity
import com.melrotor.renlebex.app.kotlin.common.view.TitleView
import com.melrotor.renlebex.app.kotlin.companymodule.ui.binders.CaseItemBinder
import com.melrotor.renlebex.view.refresh.KZRecyclerViewWrapper
import app.ui.extensions.setStatusBarLight
import app.model2.RefreshBean

class LimitedHighConsumptionListActivity(override var layoutId: Int = R.layout.activity_general_page) :
    BaseListActivity<LimitHighPayViewModel>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBarLight()
        findViewById<TitleView>(R.id.titleView).setCenterText(getString(R.string.fast_pay_title))
        // A missing extra gives 0.
        val companyId = intent.getLongExtra("com.melrotor.renlebex.bundle_COMPANY_ID", 0)
        // Both ids are set before onRefresh so the first load uses them.
        viewModel.encCompanyId = intent.getStringExtra("com.melrotor.renlebex.bundle_ENC_COMPANY_ID")
        viewModel.companyId = companyId
        onRefresh()
    }

    override fun createViewModel() {
        viewModel = ViewModelProvider(this).get(LimitHighPayViewModel::class.java)
    }

    override fun getListData(): MutableLiveData<RefreshBean<MultiItemEntity>> {
        return viewModel.list
    }

    override fun getRecyclerViewWrapper(): KZRecyclerViewWrapper {
        // The background is set again each time this getter is called.
        findViewById<KZRecyclerViewWrapper>(R.id.listView).setBackgroundResource(R.color.white_fa)
        return findViewById(R.id.listView)
    }

    override fun registerBinder(wrapper: KZRecyclerViewWrapper) {
        // companyName is not set in this file, so the binder receives whatever the view model
        // holds when registration runs.
        wrapper.addItemBinder(0, CaseItemBinder(
            viewModel.companyName, viewModel.companyId)
        )
    }

    override fun onAutoLoad() {
        viewModel.updateList(false)
    }

    override fun onRefresh() {
        viewModel.updateList(true)
    }
}
