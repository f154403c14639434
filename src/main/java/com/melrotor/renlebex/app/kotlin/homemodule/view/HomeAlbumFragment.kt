/*
 * Shows a paged album list in a pull-to-refresh RecyclerView, with skeleton placeholder cards
 * until data arrives. Pull-to-refresh, retry and initData call updateList(true) for the first
 * page, while auto-load calls updateList(false) for the next one. Each result comes back through
 * the model's list LiveData as a RefreshBean, which handleListState uses to replace or append
 * items. initData reads the lateinit albumModel, so initView must have run before it.
 */
package com.melrotor.renlebex.app.kotlin.homemodule.view

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.melrotor.renlebex.app.kotlin.common.model.RefreshBean
import com.ethanhua.skeleton.RecyclerViewSkeletonScreen
import com.ethanhua.skeleton.Skeleton
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.base.BaseStateFragment
import com.melrotor.renlebex.app.kotlin.homemodule.view.adapter.HomeAlbumAdapter
import home.recommend.HomeRankBean
import com.melrotor.renlebex.app.kotlin.homemodule.viewmodels.HomeAlbumModel
import com.melrotor.renlebex.view.refresh.AutoLoadListener
import com.melrotor.renlebex.view.refresh.KZLoadMoreView
import com.melrotor.renlebex.view.refresh.PullRefreshListener
import kotlinx.android.synthetic.main.layout_home_album.view.*

class HomeAlbumFragment : BaseStateFragment(),PullRefreshListener, AutoLoadListener{

    // Retry goes through the refresh path and reloads the first page.
    override fun onRetry() {
        super.onRetry()
        onRefresh()
    }

    override fun getRetryResource(): Int {
        return R.layout.retry_view
    }

    private lateinit var albumModel:HomeAlbumModel
    private lateinit var adapter:HomeAlbumAdapter
    private lateinit var pageStateBinding: RecyclerViewSkeletonScreen

    override fun initData() {
        albumModel.updateList(true)
    }

    override fun initView() {
        adapter = HomeAlbumAdapter()
        // Ten placeholder cards using the empty card layout are shown on the inner recycler view
        // until the first successful refresh sets the real adapter.
        pageStateBinding = Skeleton.bind(rootView.albumRecyclerView.recyclerView)
            .adapter(adapter)
            .shimmer(false)
            .count(10)
            .load(R.layout.layout_recommend_card_empty)
            .show()
        adapter.setLoadMoreView(KZLoadMoreView())
        rootView.albumRecyclerView.setOnPullRefreshListener(this)
        rootView.albumRecyclerView.setOnAutoLoadListener(this)
        albumModel = ViewModelProviders.of(this).get(HomeAlbumModel::class.java)
        registerNetState(albumModel.initState)
        albumModel.list.observe(this, Observer {
            handleListState(it)
        })
    }

    private fun handleListState(it: RefreshBean<HomeRankBean>?) {
        it?.let { it ->
            rootView.albumRecyclerView.finishLoadingAfterDelay(it.isRefresh, it.isSuccess, it.hasNext)
            // A failed result leaves the items already shown as they are.
            if (it.isSuccess) {
                if (it.isRefresh) {
                    // Setting the adapter on each successful refresh puts the real list in place
                    // of the skeleton cards.
                    rootView.albumRecyclerView.adapter = adapter
                    adapter.setNewData(it.list)
                } else {
                    // A null page appends an empty list, so nothing changes.
                    adapter.addData(it.list ?: ArrayList())
                }
            }
        }
    }


    override fun getLayoutId(): Int {
        return R.layout.layout_home_album
    }

    override fun needLoadingWhenInit(): Boolean {
        return true
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onAutoLoad() {
        albumModel.updateList(false)
    }

    override fun onRefresh() {
        albumModel.updateList(true)
    }
}
