/*
 * Wires the user search screen: setupRecyclerView fetches a SearchUserViewModel scoped to this
 * fragment, hands it to setAdapter, then installs a SearchUserAdapter built from the inherited
 * searchModel.
 */
package com.melrotor.renlebex.app.kotlin.searchmodule.ui

import androidx.lifecycle.ViewModelProviders
import com.melrotor.renlebex.app.kotlin.searchmodule.ui.adapter.SearchUserAdapter
import com.melrotor.renlebex.app.kotlin.searchmodule.viewmodels.SearchUserViewModel

class SearchUserFragment : BaseSearchFragment() {

    override fun setupRecyclerView() {
        val viewModel = ViewModelProviders.of(this).get(SearchUserViewModel::class.java)
        setAdapter(viewModel)
        setRecyclerAdapter(SearchUserAdapter(searchModel))
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
