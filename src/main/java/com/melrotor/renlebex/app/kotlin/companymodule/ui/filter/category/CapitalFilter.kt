/*
 * Defines a filter category whose options come from the registerCapitals field of the
 * company.zp.search.config response. The request sends industry 0, provinceCity 0 and other 1.
 * Non-empty results are posted with a non-clickable header bean in front. The category is
 * multi-select with up to 5 choices, is searchable and expandable, uses two columns, and is shown
 * in a plain BaseFilterFragment.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui.filter.category

import androidx.lifecycle.MutableLiveData
import app.api.ApiClient
import com.melrotor.renlebex.app.kotlin.companymodule.ui.filter.BaseFilterFragment
import com.melrotor.renlebex.app.kotlin.companymodule.ui.filter.CommonSelectBean
import com.melrotor.renlebex.app.kotlin.companymodule.ui.filter.FilterResp
import com.melrotor.renlebex.app.network.callback.ApiCallback
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult

class CapitalFilter : FilterCategory {
    override fun getTitle(): String =
        "注册资本"

    override fun loadData(dataList: MutableLiveData<List<CommonSelectBean>>) {
        val params = Params<String, Any>()
        params.put("industry", 0)
        params.put("provinceCity", 0)
        params.put("other", 1)
        ApiClient.getInstance().postAsync("company.zp.search.config", params, object : ApiCallback<ApiResult<FilterResp>>() {
            override fun onHttpSuccess(result: ApiResult<FilterResp>?) {
                // A null result, resp or registerCapitals field yields an empty list.
                val list = result?.resp?.registerCapitals?.toMutableList() ?: mutableListOf()
                // The header is prepended only when options exist, so an empty response posts an
                // empty list rather than a lone header.
                if (list.isNotEmpty()) {
                    list.add(0, CommonSelectBean(
                        name = "注册资本",
                        clickable = false
                    ))
                }
                // postValue is used because the callback may not run on the main thread.
                dataList.postValue(list)
            }

            // On failure nothing is posted, so dataList keeps its previous value.
            override fun onHttpFail(code: Int, message: String?) {
            }
        })
    }

    override fun isMultiSelect() = true

    override fun isSearchable() = true

    override fun getMaxSelectCount() = 5

    override fun isExpandable() = true

    override fun createFragment() = BaseFilterFragment()

    override fun getColumnCount() = 2
}
