/*
 * Lists the executed-person records of a company, reusing the administrative penalty layout.
 * onCreate passes the encrypted and plain company ids to ExecutivePersonViewModel, binds the
 * subscription guide helper with 3, then refreshes. Unlike the penalty list, it sets no endpoint
 * on the view model here. Rows go through PunishCaseBinder, which receives both ids and the same
 * helper that the scroll and title listeners use; the helper is reset on destroy.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.base.BaseListActivity
import com.melrotor.renlebex.app.kotlin.common.view.TitleView
import com.melrotor.renlebex.app.kotlin.companymodule.ui.binders.PunishCaseBinder
import com.melrotor.renlebex.view.refresh.KZRecyclerViewWrapper
import app.model2.RefreshBean
import app.ui.extensions.setStatusBarLight

class BeExecutorListActivity(
    override var layoutId: Int = R.layout.activity_administrative_penalty
) : BaseListActivity<ExecutivePersonViewModel>() {
    override fun createViewModel() {
        viewModel = ViewModelProvider(this).get(ExecutivePersonViewModel::class.java)
    }

    override fun getListData(): MutableLiveData<RefreshBean<MultiItemEntity>> {
        return viewModel.list
    }

    override fun getRecyclerViewWrapper(): KZRecyclerViewWrapper {
        val wrapper: KZRecyclerViewWrapper = findViewById(R.id.listView)
        wrapper.setBackgroundResource(R.color.bg_f5f6fa)
        return wrapper
    }

    /**
     * Declared after the overrides but lazy, so it is created on its first use.
     */
    private val helper: SubscribeGuideViewModel by lazy { SubscribeGuideViewModel() }

    override fun onAutoLoad() {
        viewModel.updateList(false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBarLight()
        findViewById<TitleView>(R.id.titleView).setCenterText(getString(R.string.title_executive))
        val companyId = intent.getLongExtra("com.melrotor.renlebex.bundle_COMPANY_ID", 0)
        viewModel.encCompanyId = intent.getStringExtra("com.melrotor.renlebex.bundle_ENC_COMPANY_ID")
        viewModel.companyId = companyId
        // Binds the hint layout with the intent's company id directly, where the penalty list uses
        // the view model's copy.
        helper.bind(
            findViewById(R.id.flSubscribeHintLayout), companyId, 3
        )
        onRefresh()
        bindViews()
    }

    override fun onDestroy() {
        super.onDestroy()
        helper.reset()
    }

    private fun bindViews() {
        val recyclerView = findViewById<KZRecyclerViewWrapper>(R.id.listView).mRecyclerView
        // There is no up-front load here. Each scroll event shows the guide if it is not up yet.
        recyclerView?.setOnScrollChangedListener { scrollX, scrollY, oldScrollX, oldScrollY ->
            if (scrollY > 0) {
                helper.hideGuide()
            }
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
        // Unlike PunishmentBinder, this binder also gets companyId, read from the view model when
        // registerBinder is called.
        listView.addItemBinder(
            0, PunishCaseBinder(viewModel.encCompanyId, viewModel.companyId, helper)
        )

    }

}
