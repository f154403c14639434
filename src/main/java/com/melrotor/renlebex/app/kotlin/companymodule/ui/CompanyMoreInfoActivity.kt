/*
 * Shows a single page of extra company details in a vertical list that can be pulled to refresh.
 * The adapter starts empty, and every emission of the view model's itemsLiveData stops the refresh
 * spinner and replaces the adapter's data. The company id comes from a long extra and is set on
 * the view model before the first loadCompanyInfo. A pull-to-refresh calls loadCompanyInfo again,
 * with no paging. The base class receives the view model's initState for its network-state
 * handling.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.base.BaseStateActivity
import com.melrotor.renlebex.app.kotlin.common.router.KzRouter
import com.melrotor.renlebex.app.kotlin.companymodule.ui.adapter.CompanyMoreAdapter
import com.melrotor.renlebex.app.kotlin.companymodule.viewmodels.CompanyIntroViewModel
import com.melrotor.renlebex.app.views.refresh.KZRefreshLayout
import com.melrotor.renlebex.view.refresh.PullRefreshListener
import app.ui.extensions.setStatusBarLight

class CompanyMoreInfoActivity : BaseStateActivity(), PullRefreshListener {

    companion object {
        fun start(companyId: Long) {
            KzRouter.openCompanyMoreInfo(companyId)
        }
    }

    private lateinit var companyMoreModel: CompanyIntroViewModel

    private lateinit var adapter: CompanyMoreAdapter

    private fun onBackClick(view: View) {
        onBackPressed()
    }

    /**
     * finishLoading runs before the null check, so the spinner stops even when the emission is
     * null; a null list leaves the previous items in place.
     */
    private fun onListChanged(list: List<MultiItemEntity>?) {
        val refreshLayout = findViewById<KZRefreshLayout>(
            R.id.refreshLayout
        )
        refreshLayout.finishLoading()

        if (list != null) {
            adapter.setNewData(list)
        }
    }

    override fun initActivity(savedInstanceState: Bundle) {
        setStatusBarLight()

        findViewById<ImageView>(R.id.ivBack).visibility = View.VISIBLE
        findViewById<ImageView>(R.id.ivBack).setOnClickListener { view: View ->
            onBackClick(
                view
            )
        }
        findViewById<TextView>(R.id.tvTitle).setText(R.string.company_info_more)

        findViewById<RecyclerView>(R.id.recyclerView).layoutManager = LinearLayoutManager(
            this, LinearLayoutManager.VERTICAL, false
        )

        findViewById<KZRefreshLayout>(R.id.refreshLayout).setOnPullRefreshListener(this)

        // Created and attached before the observer is added, because onListChanged reads this
        // lateinit adapter and would throw if it were still uninitialised.
        adapter = CompanyMoreAdapter(arrayListOf<MultiItemEntity>())
        findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter

        companyMoreModel = ViewModelProviders.of(this).get(CompanyIntroViewModel::class.java)
        registerNetState(companyMoreModel.initState)

        companyMoreModel.itemsLiveData.observe(this) { list: List<MultiItemEntity>? ->
            onListChanged(list)
        }

        // Falls back to 0L when the extra is missing, and it is assigned before the load call that
        // follows.
        companyMoreModel.companyId =
            intent.getLongExtra(
                "com.melrotor.renlebex.bundle_LONG", 0L
            )
        companyMoreModel.loadCompanyInfo()
    }

    override fun injectTarget(): View? {
        return findViewById<KZRefreshLayout>(R.id.refreshLayout)
    }

    /**
     * Reloads the whole page; the new result arrives through itemsLiveData and replaces the list.
     */
    override fun onRefresh() {
        companyMoreModel.loadCompanyInfo()
    }

    override fun getContentLayout(): Int {
        return R.layout.activity_company_more_info
    }
}
