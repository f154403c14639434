/*
 * Shows a question-and-answer list whose item types are drawn by binders registered on a refresh
 * wrapper, with an optional header of classify filter tabs. The classify value given to
 * newInstance is stored in the arguments bundle and copied onto the root view's tag in initView.
 * initView observes the view model's filters, then calls loadData and onRefresh. When a non-empty
 * filter list arrives, a header holding a tab list is inflated and added to the list adapter. A
 * tab click selects that classify on the view model, records a statistics event and refreshes the
 * list.
 */
package com.melrotor.renlebex.app.kotlin.homemodule.view.f2

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.statistics.StatisticsUtil
import com.melrotor.renlebex.app.kotlin.common.base.BaseListFragment
import decoration.SpaceItemDecoration
import com.melrotor.renlebex.app.kotlin.homemodule.viewmodels.viewbean.F2FilterBean
import com.melrotor.renlebex.app.kotlin.homemodule.view.f2.binders.AnswerBinder
import com.melrotor.renlebex.app.kotlin.homemodule.view.f2.binders.F2FilterAdapter
import com.melrotor.renlebex.app.kotlin.homemodule.view.f2.binders.HotQuestionBinder
import com.melrotor.renlebex.app.kotlin.homemodule.view.f2.binders.HotRankBinder
import com.melrotor.renlebex.app.kotlin.homemodule.view.f2.binders.InviteBinder
import com.melrotor.renlebex.app.kotlin.homemodule.view.f2.binders.TagBinder
import com.melrotor.renlebex.view.refresh.KZRecyclerViewWrapper

class F2QAFragment : BaseListFragment<F2QAViewModel>() {

    companion object {
        fun newInstance(classify: Int): Fragment {
            val b = Bundle()
            // The same key is read back in initView; if the two keys differ, getInt falls back to
            // 0 and the tag is 0.
            b.putInt("com.melrotor.renlebex.bundle_INTEGER", classify)
            return F2QAFragment().apply { arguments = b }
        }
    }

    override fun getRecyclerWrapper(): KZRecyclerViewWrapper {
        return rootView.findViewById(R.id.refreshLayout)
    }

    override fun setupBinders(wrapper: KZRecyclerViewWrapper) {
        // Each number is an item type that the wrapper matches to a binder; only types 1, 2, 3, 4
        // and 6 get a binder here.
        wrapper.registerBinder(1, HotRankBinder())
        wrapper.registerBinder(2, HotQuestionBinder())
        wrapper.registerBinder(3, AnswerBinder())
        wrapper.registerBinder(4, InviteBinder())
        wrapper.registerBinder(6, TagBinder())
    }

    override fun initViewModel() {
        viewModel = ViewModelProvider(this).get(F2QAViewModel::class.java)
    }

    override fun initData() {
        // do nothing
    }

    override fun initView() {
        super.initView()
        val v: View = rootView
        v.tag = arguments?.getInt("com.melrotor.renlebex.bundle_INTEGER")
        // Each non-empty emission inflates and adds one more header, while null or empty lists add
        // nothing.
        viewModel.filters.observe(viewLifecycleOwner, { filters ->
            if (!filters.isNullOrEmpty()) {
                // The classify filters are shown as tabs in a list header
                val top = inflater.inflate(R.layout.f2_hot_rank_head_layout, rootView.findViewById<KZRecyclerViewWrapper>(R.id.refreshLayout).mRecyclerView, false)
                rootView.findViewById<KZRecyclerViewWrapper>(R.id.refreshLayout).adapter.addHeaderView(top)

                val adapter = F2FilterAdapter(filters, ::filterClickCallback)
                top.findViewById<RecyclerView>(R.id.topTabs).addItemDecoration(SpaceItemDecoration(18F, 10F))
                top.findViewById<RecyclerView>(R.id.topTabs).adapter = adapter
            }

        })
        viewModel.loadData()
        onRefresh()
    }

    /**
     * selectClassify runs before onRefresh, so the refresh that follows uses the newly chosen
     * classify.
     */
    private fun filterClickCallback(f: F2FilterBean) {
        viewModel.selectClassify(f.classifyId)
        StatisticsUtil.track(f, "f2-que-rec-click-top-label", f.classifyId)
        onRefresh()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_f2_list
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
