/*
 * Shows a single generic list through BaseListFragment. It supplies the fragment_single_list
 * layout, its recycler wrapper, one item binder and a fragment-scoped SimpleListViewModel.
 * initData starts loading by calling onRefresh.
 */
package com.melrotor.renlebex.app.kotlin.messagemodule.ui

import androidx.lifecycle.ViewModelProviders
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.base.BaseListFragment
import com.melrotor.renlebex.view.refresh.KZRecyclerViewWrapper

class SimpleListFragment : BaseListFragment<SimpleListViewModel>() {

    override fun getRecyclerWrapper(): KZRecyclerViewWrapper {
        return rootView.findViewById(R.id.kzRecyclerViewWrapper)
    }

    override fun setupRecycler(wrapper: KZRecyclerViewWrapper) {
        // SimpleListItemBinder is registered as the only binder, under view type 0.
        wrapper.registerItemBinder(0, SimpleListItemBinder())
    }

    override fun initViewModel() {
        viewModel = ViewModelProviders.of(this).get(SimpleListViewModel::class.java)
    }

    override fun initData() {
        onRefresh()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_single_list
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
