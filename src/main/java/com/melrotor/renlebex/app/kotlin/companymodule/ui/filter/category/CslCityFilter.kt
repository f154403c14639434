/*
 * Loads a flat city list from csl.salary.cityList, sending empty params, and posts the returned
 * beans without grouping or headers. The title comes from the city string resource. The category
 * is single-select with at most one choice, is neither searchable nor expandable, uses three
 * columns, and opens CityFilterFragment2.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui.filter.category

import androidx.lifecycle.MutableLiveData
import app.api.ApiClient
import com.blankj.utilcode.util.StringUtils
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.companymodule.ui.filter.CityFilterFragment2
import com.melrotor.renlebex.app.kotlin.companymodule.ui.filter.CommonSelectBean
import com.melrotor.renlebex.app.network.callback.ApiCallback
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult
import com.melrotor.renlebex.app.network.result.ListData

class CslCityFilter : FilterCategory {
    override fun getTitle(): String =
        StringUtils.getString(R.string.city)

    override fun loadData(dataList: MutableLiveData<List<CommonSelectBean>>) {
        val params = Params<String, Any>()
        ApiClient.getInstance()
            .postAsync("csl.salary.cityList", params, object : ApiCallback<ApiResult<ListData<CommonSelectBean>>>() {
                override fun onHttpSuccess(result: ApiResult<ListData<CommonSelectBean>>?) {
                    val list = mutableListOf<CommonSelectBean>()
                    // A null result, resp or list posts an empty list.
                    result?.resp?.list?.forEach {
                        list.add(it)
                    }
                    dataList.postValue(list)
                }

                // On failure nothing is posted, and dataList keeps its previous value.
                override fun onHttpFail(code: Int, message: String?) {

                }

            })
    }

    /**
     * Single selection is consistent with getMaxSelectCount returning 1.
     */
    override fun isMultiSelect() = false

    override fun isSearchable() = false

    override fun createFragment() = CityFilterFragment2()

    override fun getMaxSelectCount() = 1

    override fun isExpandable() = false

    override fun getColumnCount() = 3
}
