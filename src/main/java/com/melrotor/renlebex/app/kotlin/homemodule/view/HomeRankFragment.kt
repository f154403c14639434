/*
 * Shows a two-column grid of ranking items fed by the list LiveData of HomeRankModel. initView
 * builds the adapter and grid, gets the view model, registers its initState and observes the list.
 * initData, onRefresh and onRetry call updateList(true), while onAutoLoad calls updateList(false).
 * Each result first ends the list's loading state; then a successful refresh replaces the adapter
 * data and any other successful result appends to it. rankModel is lateinit and set only in
 * initView, so the other methods need initView to have run first.
 */
package com.melrotor.renlebex.app.kotlin.homemodule.view

import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.base.BaseStateFragment
import com.melrotor.renlebex.app.kotlin.homemodule.view.adapter.HomeRankAdapter
import com.melrotor.renlebex.app.kotlin.homemodule.viewmodels.HomeRankModel
import decoration.SpaceItemDecoration
import com.melrotor.renlebex.view.refresh.AutoLoadListener
import com.melrotor.renlebex.view.refresh.KZLoadMoreView
import com.melrotor.renlebex.view.refresh.PullRefreshListener
import kotlinx.android.synthetic.main.fragment_home_rank.view.*

/**
 * 首页榜单
 */
class HomeRankFragment : BaseStateFragment(), PullRefreshListener, AutoLoadListener {

    private lateinit var adapter: HomeRankAdapter
    private lateinit var rankModel: HomeRankModel

    override fun getLayoutId(): Int {
        return R.layout.fragment_home_rank
    }

    override fun getRetryResource(): Int {
        return R.layout.layout_home_search_default_loading
    }

    override fun needLoadingWhenInit(): Boolean {
        return true
    }

    override fun initView() {
        adapter = HomeRankAdapter()
        adapter.setLoadMoreView(KZLoadMoreView())
        rootView.rankRecyclerView.setOnPullRefreshListener(this)
        rootView.rankRecyclerView.setOnAutoLoadListener(this)
        rootView.rankRecyclerView.layoutManager = GridLayoutManager(context, 2)
        val spaceItemDecoration = SpaceItemDecoration(context!!, R.dimen.dp_12)
        rootView.rankRecyclerView.addItemDecoration(spaceItemDecoration)
        // ViewModelProviders.of(this) scopes the model to this fragment, so the same instance is
        // returned across configuration changes.
        rankModel = ViewModelProviders.of(this).get(HomeRankModel::class.java)
        registerNetState(rankModel.initState)
        rootView.rankRecyclerView.setAdapter(adapter)
        adapter.setEmptyView(R.layout.view_empty, rootView.rankRecyclerView)
        rankModel.list.observe(this) { result ->
            result?.let {
                // Loading is ended for every non-null result, failures included, before any data
                // is changed; a null result is skipped by let.
                rootView.rankRecyclerView.finishLoadingAfterDelay(
                    it.isRefresh,
                    it.isSuccess,
                    it.hasNext
                )

                // A failed result leaves the shown data as it was.
                if (it.isSuccess) {
                    if (it.isRefresh) {
                        // The adapter is set again only when the recycler view has none, so a
                        // refresh never attaches it twice.
                        if (rootView.rankRecyclerView.getAdapter() == null) {
                            rootView.rankRecyclerView.setAdapter(adapter)
                        }
                        adapter.setNewData(it.list)
                    } else {
                        // A null page list is appended as an empty list, so such a load-more adds
                        // nothing.
                        adapter.addData(it.list ?: arrayListOf())
                    }
                }
            }
        }
    }

    override fun initData() {
        rankModel.updateList(true)
    }

    override fun onAutoLoad() {
        rankModel.updateList(false)
    }

    override fun onRefresh() {
        rankModel.updateList(true)
    }

    override fun onRetry() {
        super.onRetry()
        // Retry reloads the same way as a pull refresh, after the base class has run its own
        // retry.
        onRefresh()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
