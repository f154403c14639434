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
         * These keys must match the ones read back in initFragmentData.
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

    override fun getListView(): KZRecyclerViewWrapper {
        return rootView.findViewById(R.id.qaListView)
    }

    override fun setupAdapters(wrapper: KZRecyclerViewWrapper) {
        // Each binder is registered under an item type number, and all three share one view model.
        wrapper.registerBinder(1, QAItemBinder(getViewModel()))
        wrapper.registerBinder(2, QALoadMoreBinder(getViewModel()))
        wrapper.registerBinder(3, QACompleteBinder(getViewModel()))
    }

    override fun initViewModel() {
        val model = ViewModelProviders.of(this).get(QAListViewModel::class.java)
        setViewModel(model)
    }

    override fun initFragmentData() {
        super.initFragmentData()
        // Missing arguments fall back to 0 and "" instead of failing.
        getViewModel().setCompanyId(arguments?.getLong("com.melrotor.renlebex.bundle_LONG", 0L) ?: 0L)
        getViewModel().setSourceEntry(arguments?.getInt("com.melrotor.renlebex.bundle_INTEGER", 0) ?: 0)
        getViewModel().setTabName(arguments?.getString("com.melrotor.renlebex.bundle_STRING") ?: "")
        rootView.tag = getViewModel().getSourceEntry()
        // Runs after the id, entry and tab name are set, so the first request already uses them.
        onRefresh()
    }

    override fun initData() {

    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_qa_list
    }
}
