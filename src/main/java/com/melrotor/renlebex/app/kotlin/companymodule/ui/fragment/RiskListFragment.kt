package com.melrotor.renlebex.app.kotlin.companymodule.ui.fragment

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.base.BaseListFragment
import com.melrotor.renlebex.app.kotlin.companymodule.ui.SubscribeGuideViewModel
import com.melrotor.renlebex.app.kotlin.companymodule.ui.binders.CaseExecutionBinder
import com.melrotor.renlebex.app.kotlin.companymodule.ui.binders.PunishmentBinder
import com.melrotor.renlebex.app.kotlin.companymodule.ui.binders.ReferStatusBinder
import com.melrotor.renlebex.app.kotlin.companymodule.viewmodels.CompanyRiskViewModel
import com.melrotor.renlebex.view.refresh.KZRecyclerViewWrapper

/**
 * One tab of the company risk screen: tab 0 lists the company's break-promise cases, 1 its
 * business anomalies, 2 its administrative penalties, each with the row binder of its own list
 * screen.
 */
class RiskListFragment : BaseListFragment<CompanyRiskViewModel>() {

    private val helper by lazy { SubscribeGuideViewModel() }

    private val tab: Int get() = arguments?.getInt(KEY_TAB) ?: 0

    override fun getLayoutId(): Int = R.layout.fragment_single_list

    override fun createViewModel() {
        viewModel = ViewModelProvider(this).get(CompanyRiskViewModel::class.java).apply {
            companyId = arguments?.getLong(KEY_COMPANY_ID) ?: 0L
            setApi(APIS[tab])
        }
    }

    override fun getRecyclerWrapper(): KZRecyclerViewWrapper = rootView.findViewById(R.id.kz_recycler_view_wrapper)

    override fun bindRecyclerWrapper(recyclerViewWrapper: KZRecyclerViewWrapper) {
        recyclerViewWrapper.addItemBinder(
            0, when (tab) {
                0 -> CaseExecutionBinder(viewModel.encCompanyId, helper)
                1 -> ReferStatusBinder(helper)
                else -> PunishmentBinder(viewModel.encCompanyId, helper)
            }
        )
    }

    override fun initData() {
        onRefresh()
    }

    override fun onDestroy() {
        super.onDestroy()
        helper.reset()
    }

    companion object {
        private const val KEY_TAB = "com.melrotor.renlebex.bundle_INT"
        private const val KEY_COMPANY_ID = "com.melrotor.renlebex.bundle_COMPANY_ID"
        private val APIS = arrayOf("company.velvovo.info", "company.manage.abnormal.v2", "company.administration.punish")

        fun newInstance(tab: Int, companyId: Long): RiskListFragment {
            return RiskListFragment().apply {
                arguments = Bundle().apply {
                    putInt(KEY_TAB, tab)
                    putLong(KEY_COMPANY_ID, companyId)
                }
            }
        }
    }
}
