/*
 * Shows a company's Q&A list through a KZRecyclerViewWrapper driven by QAListViewModel.
 * newInstance packs the company id, source entry and tab name into the arguments, and initData
 * copies them into the view model before starting the first refresh. Three item binders that share
 * the view model render the wrapper's rows.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui.fragment

import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders

import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.base.BaseListFragment
import com.melrotor.renlebex.app.kotlin.companymodule.ui.binders.QAItemBinder
import com.melrotor.renlebex.app.kotlin.companymodule.ui.binders.QACompleteBinder
import com.melrotor.renlebex.app.kotlin.companymodule.ui.binders.QALoadMoreBinder
import com.melrotor.renlebex.view.refresh.KZRecyclerViewWrapper

class QAListFragment : BaseListFragment<QAListViewModel>() {
    companion object {
        /**
         * These bundle keys must match the ones read in initFragmentData, or the view model
         * receives the defaults.
         */
        fun newInstance(companyId: Long, sourceEntry: Int, tabName: String): Fragment {
            return QAListFragment().apply {
                arguments = Bundle().apply {
                    putLong("com.melrotor.renlebex.bundle_LONG", companyId)
                    putInt("com.melrotor.renlebex.bundle_INTEGER", sourceEntry)
                    putString("com.melrotor.renlebex.bundle_STRING", tabName)
                }
            }
        }
    }

    override fun getRecyclerWrapper(): KZRecyclerViewWrapper {
        return rootView.findViewById(R.id.qaListView)
    }

    override fun bindRecyclerWrapper(wrapper: KZRecyclerViewWrapper) {
        // View types 1, 2 and 3 map to the item, load-more and complete binders, and each binder
        // receives the current viewModel.
        wrapper.addItemBinder(1, QAItemBinder(viewModel))
        wrapper.addItemBinder(2, QALoadMoreBinder(viewModel))
        wrapper.addItemBinder(3, QACompleteBinder(viewModel))
    }

    override fun createViewModel() {
        val model = ViewModelProviders.of(this).get(QAListViewModel::class.java)
        setViewModel(model)
    }

    private fun initFragmentData() {
        // Absent arguments or keys fall back to company id 0, source entry 0 and an empty tab
        // name.
        viewModel.setCompanyId(arguments?.getLong("com.melrotor.renlebex.bundle_LONG", 0L) ?: 0L)
        viewModel.setSourceEntry(arguments?.getInt("com.melrotor.renlebex.bundle_INTEGER", 0) ?: 0)
        viewModel.setTabName(arguments?.getString("com.melrotor.renlebex.bundle_STRING") ?: "")
        rootView.tag = viewModel.getSourceEntry()
        // The refresh runs last so that the request sees the ids and tab name set above.
        onRefresh()
    }

    override fun initData() {
        initFragmentData()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_qa_list
    }
}
