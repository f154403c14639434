/*
 * Provides a single-choice industry filter whose options come from the "company.zp.search.config"
 * endpoint. loadData turns the returned industries into a list and posts it to the caller's
 * LiveData from the network callback. When that list is non-empty, a header row and a "不限" row
 * with an empty code are put in front of it. The other overrides return fixed settings: one
 * selection, no search, no expansion and three columns. A BaseFilterFragment is created to show
 * the list.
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

class IndustryCategory : FilterCategory {
    override fun loadData(dataList: MutableLiveData<List<CommonSelectBean>>) {
        val params = Params<String, Any>()
        // Only the industry flag is 1, and only resp.industries is read in the success callback
        // below.
        params.put("industry", 1)
        params.put("provinceCity", 0)
        params.put("other", 0)
        ApiClient.getInstance().postAsync("company.zp.search.config",params,
            object : ApiCallback<ApiResult<FilterResp>>() {
                override fun onHttpSuccess(result: ApiResult<FilterResp>?) {
                    // A null result, resp or industries gives an empty list, which is posted as is
                    // with no header rows added.
                    val list = result?.resp?.industries?.toMutableList() ?: mutableListOf()
                    if(list.isNotEmpty()){
                        // Both rows are inserted at index 0, so the one added second ends up
                        // first: [A, B] becomes ["不限", A, B], then ["行业" header, "不限", A, B].
                        list.add(0, CommonSelectBean(name = "不限", code = ""))
                        list.add(0, CommonSelectBean(name = "行业", isHead = true))
                    }
                    // postValue can be called from whatever thread runs the callback.
                    dataList.postValue(list)
                }

                // On failure nothing is posted, so observers keep the previous value.
                override fun onHttpFail(code: Int, reason: String?) {
                }

            })
    }

    override fun createFragment(): FilterConfig {
        return BaseFilterFragment()
    }

    override fun isMultiSelect(): Boolean {
        return false
    }

    override fun isSearchable(): Boolean {
        return false
    }

    override fun getMaxSelectCount(): Int {
        return 1
    }

    override fun isExpandable(): Boolean {
        return false
    }

    override fun getColumnCount(): Int {
        return 3
    }

    override fun getTitle(): String {
        return "选择行业"
    }
}
