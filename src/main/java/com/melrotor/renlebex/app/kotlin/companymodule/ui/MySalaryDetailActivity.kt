package com.melrotor.renlebex.app.kotlin.companymodule.ui

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.model.SalaryDetailResp
import app.ui.extensions.goneView
import app.ui.extensions.visibleView
import com.melrotor.renlebex.app.databinding.ActivitySalaryDetailV2Binding
import com.melrotor.renlebex.app.databinding.SalaryDetailHeadViewBinding
import com.melrotor.renlebex.app.kotlin.common.base.BaseActivity
import com.melrotor.renlebex.app.kotlin.common.ktx.loadUrl
import com.melrotor.renlebex.app.kotlin.common.router.AppRouter
import com.melrotor.renlebex.app.kotlin.common.view.StateChangeView
import com.melrotor.renlebex.app.kotlin.common.viewmodel.BaseViewModel
import com.melrotor.renlebex.app.kotlin.companymodule.viewmodels.Followable
import com.melrotor.renlebex.app.utils.string.StringUtils

/**
 * The detail of one salary the user posted (/kz/my_salary_detail): the company header with its
 * follow button, the review status and the salary's fields in sections. The salary is named by its
 * encrypted id under bundle_salary_id.
 */
class MySalaryDetailActivity : BaseActivity() {

    private val viewModel by lazy {
        ViewModelProvider(this).get(SalaryDetailViewModel::class.java)
    }

    private lateinit var binding: ActivitySalaryDetailV2Binding
    private lateinit var headBinding: SalaryDetailHeadViewBinding
    private val adapter = SalaryDetailAdapter(mutableListOf())

    override fun getBaseViewModel(): BaseViewModel = viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySalaryDetailV2Binding.inflate(layoutInflater)
        setContentView(binding.root)
        headBinding = SalaryDetailHeadViewBinding.inflate(layoutInflater, binding.flContent, true)
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter

        viewModel.encSalaryId = intent.getStringExtra("com.melrotor.renlebex.bundle_salary_id")
        viewModel.salaryDetail.observe(this) { it?.let { bindDetail(it) } }
        viewModel.getFollowState().observe(this) { headBinding.llFocus.setSubscribeDefaultStatus(it) }
        viewModel.loadSalaryDetail()
    }

    private fun bindDetail(detail: SalaryDetailResp) {
        val company = detail.enterpriseBaseInfoVO
        headBinding.tvCompanyName.text = company?.companyName
        headBinding.tvShortName.text = company?.shortName
        headBinding.tvDesc.text = company?.basicDesc
        headBinding.ivLogo.loadUrl(company?.logo)
        headBinding.llFocus.setSubscribeDefaultStatus(company?.haseSubscribe)
        headBinding.llFocus.setBackListener(object : StateChangeView.OnBackListener {
            override fun onBack(isBack: Boolean) {
                Followable.FollowHelper.updateFollow(viewModel, company?.companyId, isBack)
            }
        })
        headBinding.clCompanyHeader.setOnClickListener {
            company?.let { AppRouter.openCompanyDetail(it.companyId ?: 0L, it.encCompanyId) }
        }

        val info = detail.salaryInfo ?: return
        if (info.statusString.isNullOrEmpty()) {
            headBinding.rlTopStatus.goneView()
        } else {
            headBinding.rlTopStatus.visibleView()
            headBinding.tvInterviewStatus.text = info.statusString
        }
        adapter.setNewData(
            listOf(
                SalaryDetailItem("基本信息", isHeader = true),
                SalaryDetailItem("职位", info.jobTitle),
                SalaryDetailItem("职级", info.levelName),
                SalaryDetailItem("工作经验", info.jobExperienceStr),
                SalaryDetailItem("在职时间", info.getWorkDurationString()),
                SalaryDetailItem("薪资构成", isHeader = true),
                SalaryDetailItem("基本月薪", StringUtils.getMoneyStringWitSymbol(info.payBase)),
                SalaryDetailItem("年终奖", StringUtils.getMoneyStringWitSymbol(info.payBonus)),
                SalaryDetailItem("股票期权", StringUtils.getMoneyStringWitSymbol(info.payStock)),
                SalaryDetailItem("年总收入", StringUtils.getMoneyStringWitSymbol(info.payTotal)),
                SalaryDetailItem("发布时间", info.publishTime)
            )
        )
    }
}
