/*
 * Supplies a single-choice industry list to the shared filter fragment, fetched from the network.
 * buildData posts a search-config request that asks only for industries, adds a header and a 不限
 * entry on top, and posts the list to the LiveData it is given. The fixed settings give 3 columns
 * and one pick, and turn off the header count, the bottom layout and the selected list.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui.filter.category

import androidx.lifecycle.MutableLiveData

import com.melrotor.renlebex.app.kotlin.companymodule.ui.filter.BaseFilterFragment
import com.melrotor.renlebex.app.kotlin.companymodule.ui.filter.CommonSelectBean
import com.melrotor.renlebex.app.kotlin.companymodule.ui.filter.FilterResp
import com.melrotor.renlebex.app.network.ApiClient
import com.melrotor.renlebex.app.network.callback.HttpCallBack
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult

import me.yokeyword.fragmentation.ISupportFragment

class SingleIndustryFilterView : IFilterView {

    override fun getFragment(): ISupportFragment {
        return BaseFilterFragment()
    }

    override fun buildData(dataList: MutableLiveData<List<CommonSelectBean>>) {
        val params = Params<String, Any>()
        // These flags ask the config endpoint for the industry section only, and YearFilterView
        // sets them the other way round to get establishment years.
        params.put("industry", 1)
        params.put("provinceCity", 0)
        params.put("other", 0)
        ApiClient.getInstance().post("company.zp.search.config", params, object : HttpCallBack<ApiResult<FilterResp>>() {
            override fun onHttpSuccess(result: ApiResult<FilterResp>?) {
                // If the result, the response or the list is null, the code falls back to an empty
                // list, so the LiveData still receives a value.
                var data = result?.resp?.industries?.toMutableList()
                if (data == null) {
                    data = mutableListOf()
                }
                // Both entries go in at index 0, so the second insert ends up first: the header
                // comes before 不限. An empty list gets neither entry, so a header never appears
                // without items.
                if (data.isNotEmpty()) {
                    data.add(0, CommonSelectBean(code = "", name = "不限"))
                    data.add(0, CommonSelectBean(name = "行业", isHead = true))
                }
                dataList.postValue(data)
            }

            // On failure nothing is posted, so dataList keeps whatever value it already held.
            override fun onHttpFail(code: Int, reason: String?) {
            }

        })
    }

    /**
     * 头部所在列数，默认3列
     */
    override fun getColumnCount(): Int {
        return 3
    }

    override fun showHeaderCount(): Boolean {
        return false
    }

    override fun showBottomLayout(): Boolean {
        return false
    }

    override fun showBottomSelectedList(): Boolean {
        return false
    }

    /**
     * One pick at most, which matches the single-choice list.
     */
    override fun getMaxNum(): Int {
        return 1
    }

    override fun getTitle(): String {
        return "选择行业"
    }
}
