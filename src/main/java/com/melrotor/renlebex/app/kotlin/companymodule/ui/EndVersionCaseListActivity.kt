/*
 * Shows a paged list of end-version cases for one company by connecting the BaseListActivity hooks
 * to CompanyEndCaseViewModel. onCreate copies the company ids from the intent into the view model
 * and starts the first refresh. Refresh calls updateList(true) and auto-load calls
 * updateList(false). Rows are drawn by an ExecutionItemBinder built from the ids that the view
 * model holds when the binder is registered.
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
import com.melrotor.renlebex.app.kotlin.companymodule.ui.binders.ExecutionItemBinder
import com.melrotor.renlebex.view.refresh.KZRecyclerViewWrapper

/**
 * layoutId defaults to the case list layout.
 */
class EndVersionCaseListActivity(
    override var layoutId: Int = R.layout.activity_end_version_case_list
) : BaseListActivity<CompanyEndCaseViewModel>() {

    /**
     * The other overrides read viewModel, so they depend on this having been called first.
     */
    override fun createViewModel() {
        viewModel = ViewModelProvider(this).get(CompanyEndCaseViewModel::class.java)
    }

    override fun getListData(): MutableLiveData<RefreshBean<MultiItemEntity>> {
        return viewModel.list
    }

    override fun getRecyclerViewWrapper(): KZRecyclerViewWrapper {
        // The background is set on the wrapper, which is then looked up again and returned.
        findViewById<KZRecyclerViewWrapper>(R.id.listView).setBackgroundResource(R.color.gray_f5)
        return findViewById(R.id.listView)
    }

    override fun onAutoLoad() {
        viewModel.updateList(false)
    }

    override fun registerBinder(wrapper: KZRecyclerViewWrapper) {
        wrapper.addItemBinder(
            0,
            ExecutionItemBinder(viewModel.encCompanyId ?: "", viewModel.companyId)
        )
    }

    override fun onRefresh() {
        viewModel.updateList(true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBarLight()
        findViewById<TitleView>(R.id.titleView).setCenterText(getString(R.string.root_tab_safe_top))
        // If the extra is missing, this defaults to 0.
        val companyId = intent.getLongExtra("com.melrotor.renlebex.bundle_COMPANY_ID", 0);
        viewModel.encCompanyId = intent.getStringExtra("com.melrotor.renlebex.bundle_ENC_COMPANY_ID")
        viewModel.companyId = companyId
        // The first load is started only after both ids are in the view model.
        onRefresh()
    }
}
