package com.melrotor.renlebex.app.kotlin.companymodule.ui

import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.base.BaseActivity
import com.melrotor.renlebex.app.kotlin.common.router.KzRouter
import com.melrotor.renlebex.app.kotlin.companymodule.ui.binders.UpRankCompanyFilterResultItemBinder
import com.melrotor.renlebex.app.kotlin.companymodule.ui.widget.CompanyFilterItemBean
import com.melrotor.renlebex.app.kotlin.companymodule.ui.widget.CompanyFilterView
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.view.refresh.AutoLoadListener
import com.melrotor.renlebex.view.refresh.KZRecyclerViewWrapper
import com.melrotor.renlebex.view.refresh.PullRefreshListener
import com.othershe.nicedialog.NiceDialog

/**
 * The companies of one ranking (route /kz/route_company_up_rank_filter_result); the title opens
 * the list of all rankings to switch to another.
 */
class UpRankCompanyFilterResultActivity : BaseActivity(), PullRefreshListener, AutoLoadListener {
    lateinit var mViewModel: UpRankFilterResultViewModel

    // The filter screen (request code 7) takes and gives back the model's moreSelectList and mParams.
    private val moreFilterItem by lazy {
        CompanyFilterItemBean(0L, "筛选", 0, false) {
            KzRouter.intentUpRankCompanyFilter(mViewModel.moreSelectList, mViewModel.mParams)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_company_up_rank_filter_result)
        mViewModel = ViewModelProvider(this).get(UpRankFilterResultViewModel::class.java)
        mViewModel.rankCode = intent.getStringExtra("tag_id")
        mViewModel.rankName = intent.getStringExtra("com.melrotor.renlebex.bundle_rank_name")
        mViewModel.initOrderItems()
        val listView = findViewById<KZRecyclerViewWrapper>(R.id.company_list_view)
        listView.addItemBinder(0, UpRankCompanyFilterResultItemBinder(mViewModel))
        listView.setOnPullRefreshListener(this)
        listView.setOnAutoLoadListener(this)
        mViewModel.list.observe(this) { listView.setItems(it.list ?: mutableListOf(), it.isRefresh, it.isSuccess, it.hasNext) }
        val title = findViewById<TextView>(R.id.tvTitle)
        title.text = mViewModel.rankName
        title.setOnClickListener {
            val ranks = mViewModel.rankNameAndCompanyTagListResult.value?.bannerTypes ?: return@setOnClickListener
            NiceDialog.init()
                .setLayoutId(R.layout.dialog_all_rank)
                .setConvertListener(AllRankDialogConvertListener(ranks, this))
                .setWidth(-1)
                .setShowBottom(true)
                .show(supportFragmentManager)
        }
        findViewById<android.view.View>(R.id.iv_back).setOnClickListener { finish() }
        findViewById<CompanyFilterView>(R.id.company_filter_view).setData(listOf(moreFilterItem))
        mViewModel.getRankNameAndCompanyTagList()
        onRefresh()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 7 && resultCode == RESULT_OK && data != null) {
            mViewModel.moreSelectList = data.getStringArrayListExtra("default_list") ?: ArrayList()
            @Suppress("UNCHECKED_CAST")
            (data.getSerializableExtra("com.melrotor.renlebex.bundle_params_map") as? Params<String, Any>)?.let { mViewModel.mParams = it }
            moreFilterItem.count = mViewModel.moreSelectList.size
            findViewById<CompanyFilterView>(R.id.company_filter_view).updateItem(moreFilterItem)
            onRefresh()
        }
    }

    override fun onRefresh() {
        mViewModel.updateList(true)
    }

    override fun onAutoLoad() {
        mViewModel.updateList(false)
    }
}
