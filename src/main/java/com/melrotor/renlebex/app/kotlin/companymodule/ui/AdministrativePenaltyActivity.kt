/*
 * Lists a company's administrative penalties and drives a subscription guide over the list.
 * onCreate stores the encrypted company id, the "company.administration.punish" endpoint and the
 * company id in CompanyRiskViewModel before the first refresh. getListData hands viewModel.list to
 * BaseListActivity, and onRefresh and onAutoLoad call updateList with true and false.
 * PunishmentBinder draws each row and shares the one SubscribeGuideViewModel helper with the
 * scroll and title listeners; the helper is reset when the activity is destroyed.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.base.BaseListActivity
import com.melrotor.renlebex.app.kotlin.common.view.TitleView
import com.melrotor.renlebex.app.kotlin.companymodule.ui.binders.PunishmentBinder
import com.melrotor.renlebex.app.kotlin.companymodule.viewmodels.CompanyRiskViewModel
import com.melrotor.renlebex.view.layout.round.KZFrameLayout
import com.melrotor.renlebex.view.refresh.KZRecyclerViewWrapper
import com.melrotor.renlebex.view.refresh.QRecyclerView
import app.model2.RefreshBean
import app.ui.extensions.setStatusBarLight

class AdministrativePenaltyActivity(
    override var layoutId: Int = R.layout.activity_administrative_penalty
) : BaseListActivity<CompanyRiskViewModel>() {
    /**
     * Built directly rather than through ViewModelProvider, so it lives with this activity
     * instance and is reset in onDestroy.
     */
    private val helper: SubscribeGuideViewModel by lazy { SubscribeGuideViewModel() }
    override fun createViewModel() {
        viewModel = ViewModelProvider(this).get(CompanyRiskViewModel::class.java)
    }

    override fun getListData(): MutableLiveData<RefreshBean<MultiItemEntity>> {
        return viewModel.list
    }

    override fun getRecyclerViewWrapper(): KZRecyclerViewWrapper {
        val wrapper: KZRecyclerViewWrapper = findViewById(R.id.listView)
        wrapper.setBackgroundResource(R.color.bg_f5f6fa)
        return wrapper
    }

    override fun onAutoLoad() {
        viewModel.updateList(false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBarLight()
        findViewById<TitleView>(R.id.titleView).setCenterText(getString(R.string.administrative_penalty))
        val companyId = intent.getLongExtra("com.melrotor.renlebex.bundle_COMPANY_ID", 0)
        viewModel.encCompanyId = intent.getStringExtra("com.melrotor.renlebex.bundle_ENC_COMPANY_ID")
        viewModel.setApi("company.administration.punish")
        viewModel.companyId = companyId
        // Called after the three view model fields are set, so the first updateList(true) already
        // has them in place.
        onRefresh()
        bindViews()
    }

    override fun onDestroy() {
        super.onDestroy()
        helper.reset()
    }

    private fun bindViews() {
        val flSubscribeHintLayout: KZFrameLayout = findViewById(R.id.flSubscribeHintLayout)
        // The company id comes from the view model field set in onCreate; the executor list passes
        // 3 where this passes 5.
        helper.bind(flSubscribeHintLayout, viewModel.companyId, 5)

        val recyclerView: QRecyclerView? = findViewById<KZRecyclerViewWrapper>(R.id.listView).mRecyclerView
        // Every scroll event with a positive offset calls hideGuide(), so it can fire many times
        // while scrolling.
        recyclerView?.setOnScrollChangedListener { scrollX, scrollY, oldScrollX, oldScrollY ->
            if (scrollY > 0) {
                helper.hideGuide()
            }
        }
        // Asks for the guide once on open, but only when the wrapper has a recycler view.
        if (recyclerView != null) {
            helper.showGuideIfNeeded()
        }
        findViewById<TitleView>(R.id.titleView).setOnClickListener {
            helper.showGuideIfNeeded()
        }

    }

    override fun onRefresh() {
        viewModel.updateList(true)
    }

    override fun registerBinder(listView: KZRecyclerViewWrapper) {
        // The binder gets the encCompanyId value held by the view model at the moment this is
        // called.
        listView.addItemBinder(0, PunishmentBinder(viewModel.encCompanyId, helper))
    }

}
