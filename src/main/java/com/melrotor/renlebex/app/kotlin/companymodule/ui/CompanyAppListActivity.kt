/*
 * Lists a company's apps through the shared BaseListActivity flow. The activity supplies the view
 * model's live list, the list view and a single item binder, and forwards refresh and paging to
 * CompanyAppInfoListViewModel.updateList. The company ids from the intent are stored on the view
 * model before onCreate starts the first refresh.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import app.model2.RefreshBean
import app.ui.extensions.getActivityColor
import app.ui.extensions.setStatusBarLight
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.base.BaseListActivity
import com.melrotor.renlebex.app.kotlin.companymodule.ui.binders.CompanyInfoBinder2
import com.melrotor.renlebex.app.kotlin.companymodule.viewmodels.CompanyAppInfoListViewModel
import com.melrotor.renlebex.view.refresh.KZRecyclerViewWrapper
import decoration.SpaceItemDecoration
import com.melrotor.renlebex.app.kotlin.common.DimenUtils
import kotlinx.android.synthetic.main.activity_company_app_list.*

class CompanyAppListActivity(override var layoutId: Int = R.layout.activity_company_app_list) :
    BaseListActivity<CompanyAppInfoListViewModel>() {

    override fun getListData(): MutableLiveData<RefreshBean<MultiItemEntity>> {
        return viewModel.list
    }

    override fun getRecyclerViewWrapper(): KZRecyclerViewWrapper {
        // Adds the spacing decoration only when no decoration is attached, so repeated calls do
        // not stack extra spacing.
        if (listView.mRecyclerView?.itemDecorationCount == 0) {
            listView.mRecyclerView?.addItemDecoration(spacingDecoration)
        }
        return listView
    }


    override fun registerBinder(wrapper: KZRecyclerViewWrapper) {
        // Item type 0 is the only type registered, so every entry is drawn by CompanyInfoBinder2.
        wrapper.addItemBinder(0, CompanyInfoBinder2())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBarLight()
        titleView.setCenterText(getString(R.string.appName))
        listView.setBackgroundColor(getActivityColor(R.color.color_background))
        viewModel.encCompanyId = intent.getStringExtra("com.melrotor.renlebex.bundle_ENC_COMPANY_ID")
        viewModel.companyId = intent.getLongExtra("com.melrotor.renlebex.bundle_COMPANY_ID", 0)
        onRefresh()
    }

    override fun createViewModel() {
        // ViewModelProvider scoped to this activity returns the same instance across configuration
        // changes.
        viewModel = ViewModelProvider(this).get(CompanyAppInfoListViewModel::class.java)
    }

    override fun onAutoLoad() {
        // Passes false here and true in onRefresh, which is how the view model tells the two kinds
        // of load apart.
        viewModel.updateList(false)
    }

    override fun onRefresh() {
        viewModel.updateList(true)
    }

    // Built on first use inside getRecyclerViewWrapper. Only the second argument is non-zero: 10
    // dp converted to pixels.
    private val spacingDecoration: SpaceItemDecoration by lazy {
        SpaceItemDecoration(
            0, DimenUtils.dpToPx(10f), 0, 0
        )
    }
}
