/*
 * Builds the rank screen from a view binding and reads the company id from the intent. It
 * registers one binder per item type on the recycler wrapper and feeds the wrapper from the view
 * model's list. Pull-to-refresh calls updateList(true) and reaching the end calls
 * updateList(false). Each emitted RefreshBean goes straight into setItems.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.melrotor.renlebex.app.databinding.ActivityCompanyRankBinding
import com.melrotor.renlebex.app.kotlin.common.base.BaseActivity
import com.melrotor.renlebex.view.refresh.AutoLoadListener
import com.melrotor.renlebex.view.refresh.PullRefreshListener

/**
 * These are the item type keys under which the two binders are registered on the wrapper.
 */
const val COMPANY_RANK_YEAR = 1
const val COMPANY_RANK_ITEM = 0

/**
 * The rankings a company is on (route /kz/route_company_relative_rank), grouped by year, from
 * CompanyRankViewModel: year headers (type 1) and rank rows (type 0), a row opening its rankUrl.
 */
class CompanyRankActivity : BaseActivity(), PullRefreshListener, AutoLoadListener {

    private lateinit var binding: ActivityCompanyRankBinding

    private val viewModel by lazy {
        ViewModelProvider(this).get(CompanyRankViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCompanyRankBinding.inflate(layoutInflater)
        setContentView(binding.root)
        title = "企业榜单"
        // A missing extra yields 0 as the company id.
        viewModel.companyId = intent.getLongExtra("com.melrotor.renlebex.bundle_COMPANY_ID", 0)
        binding.kzRecyclerViewWrapper.apply {
            addItemBinder(COMPANY_RANK_ITEM, CompanyRankItemBinder())
            addItemBinder(COMPANY_RANK_YEAR, CompanyRankTitleBinder())
            setOnPullRefreshListener(this@CompanyRankActivity)
            setOnAutoLoadListener(this@CompanyRankActivity)
        }
        viewModel.list.observe(this, Observer {
            // A null list is replaced by an empty one, so setItems always receives a list.
            binding.kzRecyclerViewWrapper.setItems(it.list ?: mutableListOf(), it.isRefresh, it.isSuccess, it.hasNext)
        })
        // Runs the first load only after the binders and the observer are in place.
        onRefresh()
    }

    override fun onRefresh() {
        viewModel.updateList(true)
    }

    override fun onAutoLoad() {
        viewModel.updateList(false)
    }
}
