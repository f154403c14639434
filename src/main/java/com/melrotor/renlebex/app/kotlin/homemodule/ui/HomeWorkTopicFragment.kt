/*
 * Shows a paged list of work topics in the same refresh-list layout the recommend screen uses.
 * initViews shows a skeleton, registers this fragment as pull-refresh and auto-load listener, and
 * observes HomeWorkTopicModel.listData, so it must run before initData starts the first load.
 * Refresh results assign the adapter and, on success, replace the rows; load-more results append.
 */
package com.melrotor.renlebex.app.kotlin.homemodule.ui

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.base.BaseFragment
import com.melrotor.renlebex.app.kotlin.common.PagedResult
import com.melrotor.renlebex.app.kotlin.homemodule.adapter.WorkTopicAdapter
import com.melrotor.renlebex.app.kotlin.homemodule.bean.WorkTopicItem
import com.melrotor.renlebex.app.kotlin.homemodule.viewmodels.HomeWorkTopicModel
import com.melrotor.renlebex.app.kotlin.views.list.KZRefreshRecyclerView
import com.melrotor.renlebex.app.kotlin.views.list.ListSpacing
import com.melrotor.renlebex.view.refresh.OnAutoLoadListener
import com.melrotor.renlebex.view.refresh.OnPullRefreshListener
import com.melrotor.renlebex.app.views.skeleton.SkeletonBinder
import com.melrotor.renlebex.app.views.skeleton.SkeletonScreen
import java.util.ArrayList

/**
 * [HomeWorkTopicFragment] 话题列表
 */
class HomeWorkTopicFragment : BaseFragment(), OnAutoLoadListener, OnPullRefreshListener {
    private lateinit var workTopicModel: HomeWorkTopicModel
    private lateinit var adapter: WorkTopicAdapter
    private lateinit var skeletonScreen: SkeletonScreen
    override fun getLayoutId2(): Int {
        return R.layout.fragment_home_recommend
    }

    override fun initViews() {
        adapter = WorkTopicAdapter()
        // Ten placeholder rows of the topic item layout, without shimmer, are shown before the
        // first result.
        skeletonScreen = rootView.findViewById<KZRefreshRecyclerView>(R.id.recommendListView).let {
            SkeletonBinder.bind(it.recyclerView)
        }.run {
            adapter(adapter).shimmer(false).count(10).layout(R.layout.home_position_item_fake)
        }.show()

        adapter.setLoadMoreView(ListSpacing())
        rootView.findViewById<KZRefreshRecyclerView>(R.id.recommendListView).apply {
            this.setOnPullRefreshListener(this@HomeWorkTopicFragment)
            this.setOnAutoLoadListener(this@HomeWorkTopicFragment)
        }
        workTopicModel = ViewModelProviders.of(this).get(HomeWorkTopicModel::class.java).also {
            // The load state is updated first for every result, failures included.
            it.listData.observe(this, Observer<PagedResult<WorkTopicItem>> { pagedResult: PagedResult<WorkTopicItem>? ->
                pagedResult?.let { listResult: PagedResult<WorkTopicItem> ->
                    rootView.findViewById<KZRefreshRecyclerView>(R.id.recommendListView).updateLoadState(listResult.isRefresh, listResult.isSuccess, listResult.hasMore)
                    // Only a successful refresh result replaces the list, and a
                    // failure shows only in the load state.
                    if (listResult.isRefresh) {
                        // Assigned on every refresh result, success or failure, so the view holds
                        // the topic adapter from the first refresh on.
                        rootView.findViewById<KZRefreshRecyclerView>(R.id.recommendListView).adapter = adapter
                        if (listResult.isSuccess) {
                            adapter.setNewData(listResult.data())
                        }
                    } else {
                        // A load-more result is appended whether or not it succeeded; a null page
                        // appends nothing.
                        adapter.addData(listResult.data() ?: ArrayList())
                    }
                }
            })
        }
    }

    /**
     * Same call as onRefresh, so the first load goes down the refresh branch.
     */
    override fun initData() {
        workTopicModel.loadData(true)
    }

    override fun onRefresh() {
        workTopicModel.loadData(true)
    }

    override fun onAutoLoad() {
        // refresh = false sends the result to the append branch of the observer.
        workTopicModel.loadData(refresh = false)
    }
}
