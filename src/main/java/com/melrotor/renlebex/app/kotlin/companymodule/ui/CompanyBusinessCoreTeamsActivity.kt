package com.melrotor.renlebex.app.kotlin.companymodule.ui

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.melrotor.renlebex.app.databinding.CompanyBusinessCoreTeamsActivityBinding
import com.melrotor.renlebex.app.kotlin.common.base.BaseActivity
import com.melrotor.renlebex.view.refresh.AutoLoadListener
import com.melrotor.renlebex.view.refresh.PullRefreshListener

/**
 * A company's 核心团队 (route /kz/route_company_business_core_teams), its executives from
 * CompanyBusinessCoreTeamsModel. The plain id comes under bundle_LONG (see
 * KzRouter.intentCompanyCoreTeams).
 */
class CompanyBusinessCoreTeamsActivity : BaseActivity(), PullRefreshListener, AutoLoadListener {

    private lateinit var binding: CompanyBusinessCoreTeamsActivityBinding

    private val viewModel by lazy {
        ViewModelProvider(this).get(CompanyBusinessCoreTeamsModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = CompanyBusinessCoreTeamsActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        title = "核心团队"
        viewModel.companyId = intent.getLongExtra("com.melrotor.renlebex.bundle_LONG", 0)
        viewModel.encCompanyId = intent.getStringExtra("com.melrotor.renlebex.bundle_ENC_COMPANY_ID")
        binding.kzRecyclerViewWrapper.apply {
            addItemBinder(0, CompanyBusinessCoreTeamsItemBinder())
            setOnPullRefreshListener(this@CompanyBusinessCoreTeamsActivity)
            setOnAutoLoadListener(this@CompanyBusinessCoreTeamsActivity)
        }
        viewModel.list.observe(this, Observer {
            binding.kzRecyclerViewWrapper.setItems(it.list ?: mutableListOf(), it.isRefresh, it.isSuccess, it.hasNext)
        })
        onRefresh()
    }

    override fun onRefresh() {
        viewModel.updateList(true)
    }

    override fun onAutoLoad() {
        viewModel.updateList(false)
    }
}
