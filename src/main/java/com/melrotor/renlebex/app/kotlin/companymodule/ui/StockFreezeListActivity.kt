/*
 * Shows a paged list for one company, with the company identifiers passed in through the launching
 * intent. onCreate copies the identifiers onto StockFreezeViewModel and starts the first load
 * through onRefresh. BaseListActivity reads rows from the view model's list LiveData.
 * ExecuteInfoBinder renders view type 0 and gets the identifiers the view model holds at the
 * moment registerBinder runs.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui

import android.os.Bundle
import androidx.annotation.LayoutRes
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.base.BaseListActivity
import com.melrotor.renlebex.app.kotlin.common.view.TitleView
import com.melrotor.renlebex.app.kotlin.companymodule.ui.binders.ExecuteInfoBinder
import com.melrotor.renlebex.view.refresh.KZRecyclerViewWrapper
import app.model2.RefreshBean
import app.ui.extensions.setStatusBarLight

class StockFreezeListActivity @JvmOverloads constructor(@param:LayoutRes override var layoutId: Int = R.layout.activity_general_page) : BaseListActivity<StockFreezeViewModel>() {

    override fun getListData(): MutableLiveData<RefreshBean<MultiItemEntity>> = viewModel.list

    override fun getRecyclerViewWrapper(): KZRecyclerViewWrapper {
            // The same view is looked up twice, so the background set here lands on the wrapper
            // returned below.
            findViewById<KZRecyclerViewWrapper>(R.id.listView).setBackgroundResource(R.color.gray_bg)
            return findViewById(R.id.listView)
        }

    override fun createViewModel() {
        // Using ViewModelProvider scoped to this activity keeps the view model, and its list,
        // across configuration changes.
        viewModel = ViewModelProvider(this).get(StockFreezeViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBarLight()
        findViewById<TitleView>(R.id.titleView).setCenterText(getString(R.string.stock_freeze_title))
        val companyId = intent.getLongExtra("com.melrotor.renlebex.bundle_COMPANY_ID", 0L)
        // If this extra is absent, getStringExtra gives null and null is stored as-is; there is no
        // empty-string fallback here.
        viewModel.enCompanyId = intent.getStringExtra("com.melrotor.renlebex.bundle_ENC_COMPANY_ID")
        viewModel.companyId = companyId
        // The view model's ids are assigned just above, so this first refresh runs with them set.
        onRefresh()
    }

    override fun onAutoLoad() {
        // The paging load passes false and onRefresh passes true, so updateList knows which
        // trigger called it.
        viewModel.updateList(false)
    }

    override fun onRefresh() {
        viewModel.updateList(true)
    }

    override fun registerBinder(wrapper: KZRecyclerViewWrapper) {
        // The binder gets copies of the id values at registration time, so later changes to the
        // view model's ids do not reach it.
        wrapper.addItemBinder(0, ExecuteInfoBinder(viewModel.enCompanyId, viewModel.companyId))
    }
}
