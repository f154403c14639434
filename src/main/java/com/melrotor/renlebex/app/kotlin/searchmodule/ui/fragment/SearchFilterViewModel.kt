/*
 * Base paged view model for search filters. It adds the index, the query, a fixed count of 10 and
 * hasCompany 1 to each request, then lets the parent build the rest.
 */
package com.melrotor.renlebex.app.kotlin.searchmodule.ui.fragment

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.melrotor.renlebex.app.kotlin.common.viewmodel.PagedViewModel
import com.melrotor.renlebex.app.network.parmas.Params

abstract class SearchFilterViewModel : PagedViewModel<MultiItemEntity>() {

    var index = 0
    var query: String? = ""

    override fun buildParams(params: Params<String, Any>, isRefresh: Boolean): Params<String, Any> {
        // A refresh starts again from the first page, so both counters go back to zero before they
        // are written into the params.
        if (isRefresh) {
            index = 0
            pageIndex = 0
        }
        params.put("index", index)
        params.put("query", query)
        params.put("count", 10)
        params.put("hasCompany", 1)
        return super.buildParams(params, isRefresh)
    }
}
