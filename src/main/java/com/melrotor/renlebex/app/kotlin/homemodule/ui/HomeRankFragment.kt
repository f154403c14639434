/*
 * Shows a ranked list of albums in a two-column grid with pull-to-refresh and automatic loading of
 * further pages. A skeleton of ten placeholder rows is shown until data arrives. All loading goes
 * through HomeRankModel.loadPage: true starts over from the first page, false appends the next
 * one. Each PagedResult emitted on rankData first updates the list's refresh and load state, then
 * replaces or extends the adapter's data. initViews creates the model and its observer, so it must
 * run before initData, whose first load relies on both.
 */
package com.melrotor.renlebex.app.kotlin.homemodule.ui

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.base.BaseFragment
import com.melrotor.renlebex.app.kotlin.common.PagedResult
import com.melrotor.renlebex.app.kotlin.homemodule.adapter.RankAdapter
import com.melrotor.renlebex.app.kotlin.homemodule.bean.AlbumItem
import com.melrotor.renlebex.app.kotlin.homemodule.viewmodels.HomeRankModel
import com.melrotor.renlebex.app.kotlin.views.list.ListSpacing
import com.melrotor.renlebex.app.views.skeleton.SkeletonBinder
import com.melrotor.renlebex.app.views.skeleton.SkeletonScreen
import decoration.SpaceItemDecoration
import com.melrotor.renlebex.view.refresh.OnAutoLoadListener
import com.melrotor.renlebex.view.refresh.OnPullRefreshListener
import kotlinx.android.synthetic.main.fragment_home_rank.view.*

class HomeRankFragment : BaseFragment(), OnAutoLoadListener, OnPullRefreshListener {

    private lateinit var rankModel: HomeRankModel
    private lateinit var adapter: RankAdapter
    private lateinit var skeleton: SkeletonScreen

    override fun onRefresh() {
        // Pull-to-refresh asks for a fresh first page, which the observer then handles as a
        // replacement.
        rankModel.loadPage(true)
    }

    override fun onAutoLoad() {
        // Reaching the end of the list asks for the next page, which the observer appends.
        rankModel.loadPage(false)
    }

    override fun getLayoutId2(): Int {
        return R.layout.fragment_home_rank
    }

    override fun initData() {
        rankModel.loadPage(true)
    }

    override fun initViews() {
        adapter = RankAdapter()
        // Binds ten rows of the rank skeleton layout, without shimmer, to the inner RecyclerView
        // while the first page loads.
        skeleton = SkeletonBinder.bind(rootView.rankRecyclerView.recyclerView).adapter(adapter).shimmer(false).count(10).
                layout(R.layout.item_skeleton_rank).show()
        // Uses a ListSpacing as the load-more view at the list's end.
        adapter.setLoadMoreView(ListSpacing())
        rootView.rankRecyclerView.setOnPullRefreshListener(this)
        rootView.rankRecyclerView.setOnAutoLoadListener(this)
        rootView.rankRecyclerView.layoutManager = GridLayoutManager(context,2)
        // Needs the fragment to be attached, since context is forced non-null here.
        val spaceItemDecoration = SpaceItemDecoration(context!!,R.dimen.size_5)
        rootView.rankRecyclerView.addItemDecoration(spaceItemDecoration)
        rankModel = ViewModelProviders.of(this).get(HomeRankModel::class.java)
        // Load state is updated before the data changes, so the list's refresh and end flags match
        // the page being shown.
        rankModel.rankData.observe(this, Observer<PagedResult<AlbumItem>> { it ->
            it?.let { pageData ->
                rootView.rankRecyclerView.updateLoadState(pageData.isRefresh,
                    pageData.hasMore, pageData.isEnd)
                if (pageData.isRefresh) {
                    // Replace the skeleton with the real adapter on the first load
                    if (rootView.rankRecyclerView.adapter == null) {
                        rootView.rankRecyclerView.adapter = adapter
                    }
                    // A refresh result replaces all current items, so a pull-to-refresh drops any
                    // pages added earlier.
                    adapter.setNewData(pageData.data)
                } else {
                    // An appended page with null data is added as an empty list. The load state
                    // has already been updated, but no rows are added.
                    adapter.addData(pageData.data ?: ArrayList<AlbumItem>())
                }
            }
        })
    }
}
