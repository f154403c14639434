package com.melrotor.renlebex.app.kotlin.companymodule.ui

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.melrotor.renlebex.app.databinding.ActivityCheckSalaryBinding
import com.melrotor.renlebex.app.databinding.CheckSalaryHeadBinding
import com.melrotor.renlebex.app.kotlin.common.base.BaseActivity
import com.melrotor.renlebex.app.kotlin.common.ktx.checkLoginAndRun
import com.melrotor.renlebex.app.kotlin.common.router.KzRouter
import com.melrotor.renlebex.app.kotlin.common.viewmodel.BaseViewModel

/**
 * Checking salaries (/kz/route_check_salary): the search box, the user's own position with its
 * average salary and the hot positions. The user's own row without a position asks to log in and
 * then to complete the salary info; completing it reloads the list.
 */
class CheckSalaryActivity : BaseActivity() {

    private val viewModel by lazy {
        ViewModelProvider(this).get(CheckSalaryViewModel::class.java)
    }

    private lateinit var binding: ActivityCheckSalaryBinding

    override fun getBaseViewModel(): BaseViewModel = viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCheckSalaryBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val adapter = CheckSalaryAdapter(mutableListOf()) {
            checkLoginAndRun(binding.root, "登录后完善薪资信息", true) {
                KzRouter.intentCompleteSalaryInfo()
            }
        }
        val head = CheckSalaryHeadBinding.inflate(layoutInflater)
        head.tvSearch.setOnClickListener { KzRouter.intentSearch() }
        adapter.addHeaderView(head.root)
        binding.recyclerViewWrapper.layoutManager = LinearLayoutManager(this)
        binding.recyclerViewWrapper.adapter = adapter

        viewModel.positionListData.observe(this) { adapter.setNewData(it.toMutableList()) }
        LiveEventBus.get<Any>(COMPLETE_SALARY_INFO_EVENT).observe(this) {
            viewModel.getHotPositionList()
        }
        viewModel.getHotPositionList()
    }
}
