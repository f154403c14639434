/*
 * Shows a paged list for one company, with view type 0 rendered by PledgeInfoItem. onCreate reads
 * the company id and enCompanyId from the intent and stores them on StockQualityViewModel, then
 * triggers the first load. Refresh and paging both go through updateList, and the rows come from
 * the view model's list LiveData.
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
import com.melrotor.renlebex.view.refresh.KZRecyclerViewWrapper
import app.model2.RefreshBean
import app.ui.extensions.setStatusBarLight

class StockQualityListActivity @JvmOverloads constructor(@param:LayoutRes override var layoutId: Int = R.layout.activity_general_page) : BaseListActivity<StockQualityViewModel>() {

    override fun getListData(): MutableLiveData<RefreshBean<MultiItemEntity>> = viewModel.list

    override fun getRecyclerViewWrapper(): KZRecyclerViewWrapper {
            // The wrapper gets a gray background before it is handed to the base class.
            findViewById<KZRecyclerViewWrapper>(R.id.listView).setBackgroundResource(R.color.gray_bg)
            return findViewById(R.id.listView)
        }

    override fun createViewModel() {
        viewModel = ViewModelProvider(this).get(StockQualityViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBarLight()
        // The title is a fixed literal here rather than a string resource.
        findViewById<TitleView>(R.id.titleView).setCenterText("股权出质")
        val companyId = intent.getLongExtra("com.melrotor.renlebex.bundle_COMPANY_ID", 0L)
        // A missing extra becomes an empty string, so enCompanyId is never null when the binder
        // reads it.
        viewModel.enCompanyId = intent.getStringExtra("com.melrotor.renlebex.bundle_ENC_COMPANY_ID") ?: ""
        viewModel.companyId = companyId
        // Runs after both ids are set, so the initial request sees them.
        onRefresh()
    }

    override fun onAutoLoad() {
        // Passes false for the paging load, while onRefresh passes true.
        viewModel.updateList(false)
    }

    override fun onRefresh() {
        viewModel.updateList(true)
    }

    override fun registerBinder(wrapper: KZRecyclerViewWrapper) {
        // PledgeInfoItem receives the id values held at registration; it is the only binder, for
        // view type 0.
        wrapper.addItemBinder(0, PledgeInfoItem(viewModel.enCompanyId, viewModel.companyId))
    }
}
