/*
 * Salary search tab: it passes a fragment-scoped SearchSalaryModel to the base class via
 * setAdapter and shows results through a SalarySearchAdapter built on the shared searchModel.
 */
package com.melrotor.renlebex.app.kotlin.searchmodule.ui

import androidx.lifecycle.ViewModelProviders

import com.melrotor.renlebex.app.kotlin.searchmodule.ui.adapter.SalarySearchAdapter
import com.melrotor.renlebex.app.kotlin.searchmodule.viewmodels.SearchSalaryModel

/**
 *
 * 新搜索，搜薪资
 * */
class SearchSalaryFragment : BaseSearchFragment() {
    override fun setupRecyclerView() {
        var model = ViewModelProviders.of(this).get(SearchSalaryModel::class.java)
        setAdapter(model)
        setRecyclerAdapter(SalarySearchAdapter(searchModel))
    }

    /**
     * Only delegates to the superclass.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }
}
