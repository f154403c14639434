/*
 * Interview search tab: it gets this fragment's SearchInterviewModel, passes it to the base
 * fragment through setAdapter, then installs an InterviewAdapter that is built from the shared
 * search model only.
 */
package com.melrotor.renlebex.app.kotlin.searchmodule.ui

import androidx.lifecycle.ViewModelProviders
import com.melrotor.renlebex.app.kotlin.searchmodule.ui.adapter.InterviewAdapter
import com.melrotor.renlebex.app.kotlin.searchmodule.viewmodels.SearchInterviewModel

class SearchInterviewFragment : BaseSearchFragment() {

    override fun setupRecyclerView() {
        val interviewModel = ViewModelProviders.of(this)
            .get(SearchInterviewModel::class.java)
        setAdapter(interviewModel)
        setRecyclerAdapter(
            InterviewAdapter(
                searchModel
            )
        )
    }
}
