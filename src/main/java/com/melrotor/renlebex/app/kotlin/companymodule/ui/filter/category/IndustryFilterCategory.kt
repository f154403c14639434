/*
 * Provides the multi-select industry filter, which allows up to five picks in three expandable,
 * searchable columns. loadData asks the search-config endpoint for industry data only, and
 * IndustryResultCallback turns the response into the posted list.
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

class IndustryFilterCategory : FilterCategory {

    override fun getTitle(): String = "选择行业"
    override fun getColumnCount(): Int = 3
    override fun isMultiSelect(): Boolean = true
    override fun isExpandable(): Boolean = true
    override fun isSearchable(): Boolean = true
    override fun getMaxSelectCount(): Int = 5

    override fun loadData(dataList: MutableLiveData<List<CommonSelectBean>>) {
        val params = Params<String, Any>().apply {
            put("industry", 1)
            put("provinceCity", 0)
            put("other", 0)
        }
        ApiClient.getInstance().postAsync("company.zp.search.config", params, IndustryResultCallback(dataList))
    }

    override fun createFragment(): FilterConfig =BaseFilterFragment()

    /**
     * Nested rather than inner, so it receives the LiveData through its constructor instead of
     * from the outer category.
     */
    class IndustryResultCallback(private val dataList: MutableLiveData<List<CommonSelectBean>>) : ApiCallback<ApiResult<FilterResp>>() {
        override fun onHttpSuccess(result: ApiResult<FilterResp>?) {
            val filterResp: FilterResp? = result?.resp
            // A missing response or industries field yields an empty list, which is still posted.
            // A head row is prepended only when there are entries, so [A, B] becomes [行业 head, A,
            // B].
            val industries: MutableList<CommonSelectBean> = filterResp?.industries?.toMutableList() ?: mutableListOf()
            if (industries.isNotEmpty()) industries.add(0, CommonSelectBean(name = "行业", isHead = true))
            dataList.postValue(industries)
        }

        override fun onHttpFail(code: Int, errMsg: String?) {
            // 可根据需要处理失败
        }
    }
}
