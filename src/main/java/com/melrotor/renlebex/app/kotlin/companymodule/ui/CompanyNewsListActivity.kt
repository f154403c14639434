/*
 * Shows a company's news as a paged list of recommendation cards, with pull-to-refresh and
 * load-more on scroll. One RecommendCardBinder is registered for view type 0. The view model is
 * given the plain and encrypted company ids, then asked for the first page. Each RefreshBean it
 * emits goes to the wrapper's setItems along with its refresh, success and has-next flags.
 * updateList(true) is used for the first page and for refreshes, and updateList(false) for the
 * next page.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.base.BaseStateActivity
import com.melrotor.renlebex.app.kotlin.companymodule.viewmodels.CompanyNewsViewModel
import com.melrotor.renlebex.app.kotlin.homemodule.view.binders.recommendbinder.RecommendCardBinder
import com.melrotor.renlebex.view.refresh.AutoLoadListener
import com.melrotor.renlebex.view.refresh.KZRecyclerViewWrapper
import com.melrotor.renlebex.view.refresh.PullRefreshListener
import app.ui.extensions.goneView
import app.ui.extensions.setStatusBarLight
import app.model2.RefreshBean
import home.recommend.UniversalCardBean

class CompanyNewsListActivity : BaseStateActivity(), AutoLoadListener, PullRefreshListener {

    private val newsViewModel: CompanyNewsViewModel by lazy { obtainViewModel() }

    private fun obtainViewModel(): CompanyNewsViewModel {
        return ViewModelProvider(this).get(CompanyNewsViewModel::class.java)
    }

    private fun onListChanged(refreshBean: RefreshBean<UniversalCardBean>) {
        findViewById<KZRecyclerViewWrapper>(
            R.id.refreshLayout
        ).setItems(refreshBean.list ?: ArrayList(), refreshBean.isRefresh, refreshBean.isSuccess, refreshBean.hasNext)
    }

    override fun initActivity(savedInstanceState: Bundle) {
        setStatusBarLight()

        registerNetState(newsViewModel.initState)

        findViewById<View>(R.id.menu_divider).goneView()

        // Read under the "company_id" key, with 0 when it is absent.
        val companyId =
            intent.getLongExtra("company_id", 0)

        val encCompanyId =
            intent.getStringExtra("com.melrotor.renlebex.bundle_ENC_COMPANY_ID")

        findViewById<KZRecyclerViewWrapper>(
            R.id.refreshLayout
        ).run {
            addItemBinder(0, RecommendCardBinder(RecommendCardBinder.RecommendTabType.COMPANY_NEWS_LIST))
            setOnAutoLoadListener(this@CompanyNewsListActivity)
            setOnPullRefreshListener(this@CompanyNewsListActivity)
        }

        // Both ids are set before updateList(true) below, so the first request carries them.
        newsViewModel.setCompanyId(companyId)
        newsViewModel.setEncCompanyId(encCompanyId)

        newsViewModel.let {

            it.list.observe(this) { refreshBean: RefreshBean<UniversalCardBean> ->
                onListChanged(refreshBean)
            }

            it.updateList(true)
        }
    }

    override fun injectTarget(): View? {
        return findViewById<KZRecyclerViewWrapper>(
            R.id.refreshLayout
        )
    }

    override fun onAutoLoad() {
        newsViewModel.updateList(false)
    }

    override fun onRefresh() {
        newsViewModel.updateList(true)
    }

    /**
     * If the wrapper, its adapter or its data is null, the chain yields null, and null == 0 is
     * false, so the next page is requested; 0 items gives true, 20 items gives false.
     */
    override fun onRetry() {
        // Reload from the first page only when nothing has been shown yet
        newsViewModel.updateList(
            findViewById<KZRecyclerViewWrapper>(
                R.id.refreshLayout
            )?.adapter?.data?.size == 0
        )
    }

    override fun getContentLayout(): Int {
        return R.layout.activity_company_news_list
    }
}
