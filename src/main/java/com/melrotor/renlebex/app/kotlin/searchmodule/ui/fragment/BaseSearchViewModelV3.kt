/*
 * Shared base for search list view models: every request gets query, index, a fixed count of 10
 * and hasCompany set to 1 before the parent builds the rest.
 */
package com.melrotor.renlebex.app.kotlin.searchmodule.ui.fragment

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.melrotor.renlebex.app.kotlin.common.viewmodel.BaseRefreshListModel
import com.melrotor.renlebex.app.network.parmas.Params

abstract class BaseSearchViewModelV3: BaseRefreshListModel<MultiItemEntity>() {

    var query: String? = ""

    var index: Int = 0

    var hasInitial = false

    override fun buildParams(params: Params<String, Any>, isRefresh: Boolean): Params<String, Any> {
        // A refresh restarts from the first page, so both index and pageIndex go back to 0 before
        // they are sent.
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
