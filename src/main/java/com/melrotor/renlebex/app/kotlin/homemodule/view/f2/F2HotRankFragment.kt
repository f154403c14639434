/*
 * Shows a refreshable hot-rank list driven by F2HotRankViewModel through BaseListFragment, with an
 * optional header row of filter labels. initViews requests the filters, and when some arrive it
 * attaches the header with an F2FilterAdapter. Tapping a label selects its classify id in the view
 * model, tracks the tap and refreshes the list. The first refresh waits for onLazyInitView, and
 * initData does nothing.
 */
package com.melrotor.renlebex.app.kotlin.homemodule.view.f2

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.statistics.track
import com.melrotor.renlebex.app.kotlin.common.base.BaseListFragment
import decoration.SpaceItemDecoration
import com.melrotor.renlebex.app.kotlin.homemodule.viewmodels.viewbean.F2FilterBean
import com.melrotor.renlebex.app.kotlin.homemodule.view.f2.binders.F2FilterAdapter
import com.melrotor.renlebex.app.kotlin.homemodule.view.f2.binders.F2HotRankBinder
import com.melrotor.renlebex.view.refresh.KZRecyclerViewWrapper

class F2HotRankFragment : BaseListFragment<F2HotRankViewModel>() {

    override fun getRecyclerWrapper(): KZRecyclerViewWrapper {
        return rootView.findViewById(R.id.refreshLayout)
    }

    override fun setupRecyclerView(wrapper: KZRecyclerViewWrapper) {
        // F2HotRankBinder is registered under view type 1 and receives the view model.
        wrapper.addItemBinder(1, F2HotRankBinder(viewModel))
    }

    override fun initViewModel() {
        // Creates the view model scoped to this fragment and hands it to the base class through
        // setViewModel.
        ViewModelProvider(this).get(F2HotRankViewModel::class.java).apply {
            setViewModel(this)
        }
    }

    override fun initViews() {
        super.initViews()

        // Stores the tab index from newInstance as the root view's tag. It is null when there are
        // no arguments and 0 when the key is missing.
        rootView.tag = arguments?.getInt("com.melrotor.renlebex.bundle_INTEGER")

        // The recycler is passed only for layout params and nothing is attached yet; the header is
        // added only once filters arrive.
        val headView = inflater.inflate(R.layout.f2_hot_rank_head_layout, rootView.findViewById<KZRecyclerViewWrapper>(R.id.refreshLayout).mRecyclerView, false)

        viewModel.filters().observe(viewLifecycleOwner){
            // A null or empty filter list adds no header, so the list shows without a label row.
            if (!it.isNullOrEmpty()) {
                rootView.findViewById<KZRecyclerViewWrapper>(R.id.refreshLayout).adapter.addHeaderView(headView)
                val adapter = F2FilterAdapter(it){
                    filterClickCallback(it)
                }
                headView.findViewById<RecyclerView>(R.id.topTabs).addItemDecoration(SpaceItemDecoration(18f, 10f))
                headView.findViewById<RecyclerView>(R.id.topTabs).apply {
                    this.adapter = adapter
                }
            }
        }
        // Requested after the observer is registered, so the loaded filters reach it.
        viewModel.loadFilters()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_f2_list
    }

    override fun onLazyInitView(savedInstanceState: Bundle?) {
        super.onLazyInitView(savedInstanceState)
        // The first list load happens on lazy init rather than in initData, so an unseen page does
        // not fetch.
        onRefresh()
    }


    private fun filterClickCallback(filter: F2FilterBean) {
        // The classify id must be set before onRefresh so the refreshed list uses the new filter.
        viewModel.selectClassify(filter.classifyId)
        filter.track("f2-rank-click-label", filter.classifyId)
        onRefresh()
    }

    override fun initData() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

	companion object {
		/**
		 * Stores integer under the same key that initViews reads back into rootView.tag.
		 */
		fun newInstance(integer: Int): Fragment {
			val bundle = Bundle()
			bundle.putInt("com.melrotor.renlebex.bundle_INTEGER", integer)
			val fragment = F2HotRankFragment()
			fragment.arguments = bundle
			return fragment
		}
	}
}
