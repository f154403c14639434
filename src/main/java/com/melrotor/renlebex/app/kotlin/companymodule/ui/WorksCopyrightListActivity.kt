package com.melrotor.renlebex.app.kotlin.companymodule.ui

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.base.BaseListActivity
import com.melrotor.renlebex.app.kotlin.common.view.TitleView
import com.melrotor.renlebex.app.kotlin.companymodule.ui.binders.CompanyInfoBinder
import com.melrotor.renlebex.view.refresh.KZRecyclerViewWrapper
import app.model2.RefreshBean
import app.ui.extensions.setStatusBarLight

class WorksCopyrightListActivity(
    override var layoutId: Int = R.layout.office_activity_works_copyright
) : BaseListActivity<SoftCopyRightViewModel>() {

    /**
     * Overrides the base view model creation to get it from a ViewModelProvider scoped to this
     * activity.
     */
    override fun createViewModel() {
        viewModel = ViewModelProvider(this).get(SoftCopyRightViewModel::class.java)
    }

    override fun getListData(): MutableLiveData<RefreshBean<MultiItemEntity>> {
        return viewModel.list
    }

    override fun getRecyclerViewWrapper(): KZRecyclerViewWrapper {
        // Sets the list background each time the wrapper is requested, then returns the same view.
        findViewById<KZRecyclerViewWrapper>(R.id.listView)
            .setBackgroundResource(R.color.common_background_color)
        return findViewById<KZRecyclerViewWrapper>(R.id.listView)
    }

    override fun onAutoLoad() {
        viewModel.updateList(false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBarLight()

        findViewById<TitleView>(R.id.titleView).setCenterText(getString(R.string.software_copyright_title_text))

        // Company id defaults to 0 when the extra is missing; encCompanyId may be null.
        val companyId = intent.getLongExtra("com.melrotor.renlebex.bundle_COMPANY_ID", 0)
        viewModel.encCompanyId = intent.getStringExtra("com.melrotor.renlebex.bundle_ENC_COMPANY_ID")
        viewModel.companyId = companyId
        // The ids are set before this first refresh so updateList can use them.
        onRefresh()
    }

    override fun onRefresh() {
        viewModel.updateList(true)
    }

    override fun registerBinder(wrapper: KZRecyclerViewWrapper) {
        // The binder gets the ids' values at registration time, so later changes to the view model
        // fields are not seen by it.
        wrapper.addItemBinder(0, CompanyInfoBinder(viewModel.encCompanyId, viewModel.companyId))
    }
}
