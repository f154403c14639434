/*
 * Shows a list of rank items on top of BaseListFragment, with RankListViewModel as its data
 * source. The base class runs the list; this fragment supplies the view model, the wrapper view
 * from its layout and a binder for item type 0, then starts the first refresh once the list is set
 * up.
 */
package com.melrotor.renlebex.app.kotlin.usermodule.view

import androidx.lifecycle.ViewModelProvider
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.base.BaseListFragment
import com.melrotor.renlebex.app.kotlin.usermodule.view.adapter.binders.RankItemBinder
import com.melrotor.renlebex.view.refresh.KZRecyclerViewWrapper

class MyFocusCollectRankFragment : BaseListFragment<RankListViewModel>() {
    override fun createViewModel() {
        val _viewModel = ViewModelProvider(this).get(RankListViewModel::class.java)
        setViewModel(_viewModel)
    }

    override fun getLayoutId() = R.layout.fragment_my_focus_rank
    override fun initData() {

    }

    override fun getRecyclerWrapper(): KZRecyclerViewWrapper {
        return rootView.findViewById(R.id.refreshLayout)
    }

    override fun setupList() {
        super.setupList()
        // The integer argument becomes the root tag; with no arguments it is null.
        rootView.tag = arguments?.getInt("com.melrotor.renlebex.bundle_INTEGER")
        onRefresh()
    }

    override fun bindRecyclerWrapper(wrapper: KZRecyclerViewWrapper) {
        // Items of view type 0 are drawn by RankItemBinder.
        wrapper.addItemBinder(0, RankItemBinder())
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
