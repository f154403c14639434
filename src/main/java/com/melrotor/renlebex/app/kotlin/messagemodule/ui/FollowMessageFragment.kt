/*
 * Shows a single list backed by FollowListViewModel through BaseListFragment, binding rows of view
 * type 0 with FollowItemProvider and requesting the first page from initData.
 */
package com.melrotor.renlebex.app.kotlin.messagemodule.ui

import androidx.lifecycle.ViewModelProviders
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.base.BaseListFragment
import com.melrotor.renlebex.view.refresh.KZRecyclerViewWrapper

class FollowMessageFragment : BaseListFragment<FollowListViewModel>() {
    override fun createViewModel() {
        setViewModel(ViewModelProviders.of(this).get(FollowListViewModel::class.java))
    }

    override fun getRecyclerWrapper(): KZRecyclerViewWrapper {
        return rootView.findViewById(R.id.kzRecyclerViewWrapper)
    }

    override fun bindRecyclerWrapper(wrapper: KZRecyclerViewWrapper) {
        wrapper.addItemBinder(0, FollowItemProvider())
    }

    /**
     * Loading starts here rather than in createViewModel, unlike CommentOrPraiseFragment.
     */
    override fun initData() {
        onRefresh()
    }

    override fun getLayoutId() = R.layout.fragment_single_list
}
