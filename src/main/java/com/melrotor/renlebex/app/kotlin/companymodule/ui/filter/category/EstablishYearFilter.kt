/*
 * Supplies the establishment-year filter category: a multi-select, searchable, expandable grid of
 * up to 5 picks in 3 columns, hosted in a BaseFilterFragment. loadData posts one config request.
 * The nested callback turns the response's establishYears into the caller's LiveData list, with a
 * header entry first when there is anything to show.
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
import me.yokeyword.fragmentation.ISupportFragment as FilterConfig

// 成立年限
class EstablishYearFilter : FilterCategory {
    override fun createFragment(): FilterConfig {
        return BaseFilterFragment()
    }

    override fun isMultiSelect(): Boolean = true

    override fun isSearchable(): Boolean = true

    override fun getMaxSelectCount(): Int = 5
    override fun getColumnCount(): Int = 3

    override fun getTitle(): String = "成立年限"

    override fun isExpandable(): Boolean {
        return true
    }


    /**
     * Sends industry and provinceCity as 0 and other as 1. Of the response, the callback reads
     * only establishYears.
     */
    override fun loadData(dataList: MutableLiveData<List<CommonSelectBean>>) {
        val params = Params<String, Any>().apply {
            put("industry", 0)
            put("provinceCity", 0)
            put("other", 1)
        }
        ApiClient.getInstance().postAsync("company.zp.search.config", params, EstablishYearsCallback(dataList))
    }

    class EstablishYearsCallback(val dataList: MutableLiveData<List<CommonSelectBean>>) : ApiCallback<ApiResult<FilterResp>>() {
        /**
         * A failed request posts nothing, so observers of dataList keep whatever value they
         * already had.
         */
        override fun onHttpFail(code: Int, message: String) {
        }

        override fun onHttpSuccess(result: ApiResult<FilterResp>?) {
            // A null result, resp or establishYears each give an empty list. That list gets no
            // header and is still posted.
            val list = result?.resp?.establishYears?.toMutableList() ?: mutableListOf()
            //在首位插入“成立年限”选项
            if (list.isNotEmpty()) {
                list.add(0, CommonSelectBean(isHead = true, name = "成立年限"))
            }
            // postValue may be called from any thread, and observers receive the list on the main
            // thread.
            dataList.postValue(list)
        }
    }
}
