/*
 * Guru search tab: it gets this fragment's SearchGuruViewModel, passes it to the base fragment
 * through setAdapter, then installs a GuruAdapter built from the shared search model and viewModel
 * cast back to SearchGuruViewModel.
 */
package com.melrotor.renlebex.app.kotlin.searchmodule.ui

import androidx.lifecycle.ViewModelProviders
import com.melrotor.renlebex.app.kotlin.searchmodule.ui.adapter.GuruAdapter
import com.melrotor.renlebex.app.kotlin.searchmodule.viewmodels.SearchGuruViewModel

class SearchGuruFragment : BaseSearchFragment() {

    override fun setupRecyclerView() {
        val guruModelModel = ViewModelProviders.of(this)
            .get(SearchGuruViewModel::class.java)
        setAdapter(guruModelModel)
        setRecyclerAdapter(GuruAdapter(searchModel, viewModel as SearchGuruViewModel))
    }
}
