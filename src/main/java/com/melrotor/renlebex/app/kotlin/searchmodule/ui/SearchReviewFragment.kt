/*
 * Review search tab: it gets a fragment-scoped SearchReviewModel, passes it to the base class via
 * setAdapter, and lists results with a ReviewSearchAdapter bound to the shared searchModel.
 */
package com.melrotor.renlebex.app.kotlin.searchmodule.ui

import androidx.lifecycle.ViewModelProviders

import com.melrotor.renlebex.app.kotlin.searchmodule.ui.adapter.ReviewSearchAdapter
import com.melrotor.renlebex.app.kotlin.searchmodule.viewmodels.SearchReviewModel

/**
 *
 * 新搜索，点评
 * */
class SearchReviewFragment : BaseSearchFragment() {
    override fun setupRecyclerView() {
        var model = ViewModelProviders.of(this).get(SearchReviewModel::class.java)
        setAdapter(model)
        setRecyclerAdapter(ReviewSearchAdapter(searchModel))
    }
}
