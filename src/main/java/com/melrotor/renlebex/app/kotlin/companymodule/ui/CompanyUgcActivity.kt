package com.melrotor.renlebex.app.kotlin.companymodule.ui

import android.os.Bundle
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.angcyo.tablayout.ViewPager1Delegate
import com.melrotor.renlebex.app.databinding.ActivityCompanyUgcBinding
import com.melrotor.renlebex.app.kotlin.common.base.BaseActivity
import com.melrotor.renlebex.app.kotlin.common.router.KzRouteConsts
import com.melrotor.renlebex.app.kotlin.companymodule.ui.fragment.CompanyInterviewFragment
import com.melrotor.renlebex.app.kotlin.companymodule.ui.fragment.CompanyInterviewGuideFragment
import com.melrotor.renlebex.app.kotlin.companymodule.ui.fragment.CompanyInterviewQuestionFragment
import com.melrotor.renlebex.app.kotlin.companymodule.ui.fragment.CompanySalaryDistributionFragmentV2
import com.melrotor.renlebex.app.kotlin.companymodule.ui.fragment.CompanyTabChatGroupFragment
import com.melrotor.renlebex.app.module.adapter.FragmentTabAdapter
import app.model.CompanyUgcTab

/**
 * A company's content tabs (route /kz/route_company_ugc): interviews, interview guides, interview
 * questions, salaries and chat groups, as company.tab.list.v2 lists them, opened on the tab the
 * caller asked for. KzRouter.intentCompanyUgc sends the tab's type under bundle_OBJECT; the
 * navigator's requests send the tab enum under bundle_COMPANY_UGC_TAB_TYPE.
 */
class CompanyUgcActivity : BaseActivity() {

    private lateinit var binding: ActivityCompanyUgcBinding

    private val viewModel by lazy {
        ViewModelProvider(this).get(CompanyUgcViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCompanyUgcBinding.inflate(layoutInflater)
        setContentView(binding.root)
        viewModel.companyId = intent.getLongExtra(KzRouteConsts.BUNDLE_COMPANY_ID, 0)
        viewModel.encCompanyId = intent.getStringExtra(KzRouteConsts.BUNDLE_COMPANY_UGC_ENC_ID)
        viewModel.companyName = intent.getStringExtra(KzRouteConsts.BUNDLE_NAME) ?: ""
        viewModel.showLatest = intent.getBooleanExtra(KzRouteConsts.SHOW_MOORE_POSITION, false)
        viewModel.lid = intent.getStringExtra(KzRouteConsts.BUNDLE_LID)
        val tabType = when (val t = intent.getSerializableExtra("com.melrotor.renlebex.bundle_COMPANY_UGC_TAB_TYPE")) {
            is CompanyUgcTabType -> t.type
            is CompanyTab -> t.type
            else -> intent.getIntExtra(KzRouteConsts.BUNDLE_OBJECT, CompanyUgcTabType.INTERVIEW.type)
        }
        viewModel.companyUgcTabType = CompanyUgcTabType.values().firstOrNull { it.type == tabType } ?: CompanyUgcTabType.INTERVIEW
        title = viewModel.companyName

        viewModel.companySimpleInfo.observe(this) {
            it?.companyName?.let { name -> title = name }
        }
        viewModel.ugcTabResult.observe(this) {
            val tabs = it?.data?.filter { tab -> CompanyUgcTabType.values().any { t -> t.type == tab.type } } ?: return@observe
            if (!viewModel.init) {
                viewModel.init = true
                setupTabs(tabs)
            }
        }
        viewModel.getCompanyBaseInfo()
        viewModel.getTabList()
    }

    private fun setupTabs(tabs: List<CompanyUgcTab>) {
        binding.tabLayout.removeAllViews()
        tabs.forEach { tab ->
            binding.tabLayout.addView(TextView(this).apply { text = tab.name })
        }
        val fragments = tabs.mapNotNull { createPage(it) }
        binding.viewPager.offscreenPageLimit = fragments.size
        binding.viewPager.adapter = FragmentTabAdapter(supportFragmentManager, fragments).apply { setTitles(tabs.map { it.name }) }
        ViewPager1Delegate.install(binding.viewPager, binding.tabLayout)
        viewModel.currentSelectPosition = tabs.indexOfFirst { it.type == viewModel.companyUgcTabType.type }.coerceAtLeast(0)
        binding.viewPager.currentItem = viewModel.currentSelectPosition
    }

    /**
     * The page of one tab, with the company arguments each page reads.
     */
    private fun createPage(tab: CompanyUgcTab): Fragment? {
        val companyId = viewModel.companyId
        val encCompanyId = viewModel.encCompanyId
        val args = Bundle().apply {
            putLong("com.melrotor.renlebex.bundle_LONG", companyId)
            putString("com.melrotor.renlebex.bundle_ENC_COMPANY_ID", encCompanyId)
        }
        return when (tab.type) {
            CompanyUgcTabType.INTERVIEW.type -> CompanyInterviewFragment().apply {
                arguments = args.apply { putString("com.melrotor.renlebex.bundle_STRING", viewModel.companyName) }
            }
            CompanyUgcTabType.INTERVIEW_GUIDE.type -> CompanyInterviewGuideFragment().apply { arguments = args }
            CompanyUgcTabType.INTERVIEW_QUESTION.type -> CompanyInterviewQuestionFragment().apply { arguments = args }
            CompanyUgcTabType.SALARY.type -> CompanySalaryDistributionFragmentV2.newInstance(companyId, viewModel.companyName, encCompanyId)
            CompanyUgcTabType.CHAT_GROUP.type -> CompanyTabChatGroupFragment.newInstance(companyId, viewModel.companyName, encCompanyId)
            else -> null
        }
    }
}
