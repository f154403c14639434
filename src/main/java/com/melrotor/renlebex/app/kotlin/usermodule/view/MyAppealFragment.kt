/*
 * Shows the appeal list in a pull-to-refresh recycler view backed by AppealViewModel. Pull-refresh
 * calls updateList(true) and auto-load calls updateList(false). The observer on viewModel.list
 * stops the loading indicator, sets whether more pages may load, and passes the rows to showList.
 * showList switches between AppealListAdapter and EmptyAppealAdapter. onStart reloads only when
 * the adapter has flagged that it needs a refresh.
 */
package com.melrotor.renlebex.app.kotlin.usermodule.view

import androidx.lifecycle.ViewModelProvider
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.base.BaseFragment
import com.melrotor.renlebex.app.kotlin.usermodule.view.adapter.AppealListAdapter
import com.melrotor.renlebex.app.network.result.SeekHelpInfo
import com.melrotor.renlebex.app.views.refresh.KZRefreshRecyclerView
import com.melrotor.renlebex.view.refresh.AutoLoadListener
import com.melrotor.renlebex.view.refresh.PullRefreshListener

class MyAppealFragment : BaseFragment(), AutoLoadListener, PullRefreshListener {

    override fun initView() {
        appealAdapter = AppealListAdapter()
        rootView.findViewById<KZRefreshRecyclerView>(R.id.refreshLayout).setOnAutoLoadListener(this)
        rootView.findViewById<KZRefreshRecyclerView>(R.id.refreshLayout).setOnPullRefreshListener(this)
        viewModel.list.observe(this) {
            rootView.findViewById<KZRefreshRecyclerView>(R.id.refreshLayout)?.finishLoading()
            // A failed result only stops the loading indicator, and whatever is already shown
            // stays on screen.
            if (it.isSuccess) {
                rootView.findViewById<KZRefreshRecyclerView>(R.id.refreshLayout)?.setCanAutoLoad(it.hasNext)
                showList(it.list, it.isRefresh)
            }
        }
        rootView.findViewById<KZRefreshRecyclerView>(R.id.refreshLayout).autoRefresh()
    }

    private var started = false
    override fun onStart() {
        super.onStart()
        // The first onStart only sets started. A later start reloads only if the adapter reports
        // needRefresh, and the flag is cleared either way.
        if (started && appealAdapter?.needRefresh() == true) {
            onRefresh()
        } else {
            started = true
        }
        appealAdapter?.setNeedRefresh(false)
    }

    private var appealAdapter: AppealListAdapter? = null

    private fun showList(list: List<SeekHelpInfo>?, refresh: Boolean) {
        // Only a refresh that returns a null or empty list shows the empty layout. For example, a
        // refresh with 0 rows gives the empty adapter, while a load-more with 0 rows still goes to
        // updataData.
        if (!refresh || (list?.isNotEmpty() == true)) {
            // The list adapter is attached again only when another adapter, such as the empty one,
            // is in place, so the same instance is reused across pages.
            if (rootView.findViewById<KZRefreshRecyclerView>(R.id.refreshLayout).adapter !is AppealListAdapter) {
                rootView.findViewById<KZRefreshRecyclerView>(R.id.refreshLayout)
                    .setAdapter(appealAdapter)
            }
            appealAdapter!!.updataData(list, refresh)
        } else {
            rootView.findViewById<KZRefreshRecyclerView>(R.id.refreshLayout)
                .setAdapter(EmptyAppealAdapter(R.layout.publish_empty_layout))
        }
    }

    private val viewModel by lazy { ViewModelProvider(this).get(AppealViewModel::class.java) }
    override fun onAutoLoad() {
        viewModel.updateList(false)
    }

    override fun onRefresh() {
        viewModel.updateList(true)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_my_appeal
    }

    override fun initData() {

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
