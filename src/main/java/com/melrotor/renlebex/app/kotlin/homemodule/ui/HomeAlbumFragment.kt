/*
 * Shows album items in a pull-to-refresh list backed by HomeAlbumModel. The fragment is its own
 * refresh and auto-load listener. Pulling reloads from the start, and reaching the end loads the
 * next page. Placeholder rows are shown until data arrives. Each listData emission updates the
 * list's load state before the items are handed to the adapter.
 */
package com.melrotor.renlebex.app.kotlin.homemodule.ui

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.base.BaseFragment
import com.melrotor.renlebex.app.kotlin.homemodule.adapter.AlbumAdapter
import com.melrotor.renlebex.app.kotlin.homemodule.bean.AlbumItem
import com.melrotor.renlebex.app.kotlin.homemodule.viewmodels.HomeAlbumModel
import com.melrotor.renlebex.app.kotlin.views.list.ListSpacing
import com.melrotor.renlebex.app.views.skeleton.SkeletonBinder
import com.melrotor.renlebex.app.views.skeleton.SkeletonScreen
import com.melrotor.renlebex.view.refresh.OnAutoLoadListener
import com.melrotor.renlebex.view.refresh.OnPullRefreshListener
import kotlinx.android.synthetic.main.fragment_home_album.view.*

class HomeAlbumFragment : BaseFragment(), OnAutoLoadListener, OnPullRefreshListener {
    override fun onRefresh() {
        albumModel.loadData(true)
    }

    override fun onAutoLoad() {
        albumModel.loadData(false)
    }

    override fun getLayoutId2(): Int {
        return R.layout.fragment_home_album
    }

    private lateinit var adapter: AlbumAdapter
    private lateinit var albumModel: HomeAlbumModel
    private lateinit var skeleton: SkeletonScreen
    // albumModel is only set in initViews, so this must run after it or the lateinit access
    // throws.
    override fun initData() {
        albumModel.loadData(true)
    }

    override fun initViews() {
        adapter = AlbumAdapter()
        // Ten item_skeleton_album placeholder rows, without shimmer, are bound to the inner
        // RecyclerView before any data exists.
        skeleton = SkeletonBinder.bind(rootView.albumRecyclerView.getRecyclerView())
                .adapter(adapter)
                .shimmer(false)
                .count(10)
                .load(R.layout.item_skeleton_album)
                .show()
        adapter.a(ListSpacing())
        rootView.albumRecyclerView.setOnPullRefreshListener(this)
        rootView.albumRecyclerView.setOnAutoLoadListener(this)
        albumModel = ViewModelProviders.of(this).get(HomeAlbumModel::class.java)
        albumModel.listData.observe(this, Observer { result ->
            result?.let {
                rootView.albumRecyclerView.updateLoadState(it.isRefresh, it.hasData, it.hasMore)
                if (it.isRefresh) {
                    // Each refresh result assigns the album adapter to the list again, after
                    // skeleton.show() bound the list in initViews.
                    rootView.albumRecyclerView.adapter = adapter
                    adapter.a(it.list)
                } else {
                    // A next-page result with a null list is replaced by an empty one, while the
                    // refresh branch passes it.list as it is.
                    adapter.a(it.list ?: arrayListOf<AlbumItem>())
                }
            }
        })
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }
}
