/*
 * Supplies the establishment-year filter, which allows more than one pick. buildData asks the
 * search-config endpoint for the "other" section only, takes its establishYears list, adds one
 * header and posts the result. Unlike the industry views, it allows up to 5 picks and turns on the
 * header count, the bottom layout and the bottom selected list.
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

class YearFilterView : IFilterView {
    override fun getFragment(): ISupportFragment {
        return BaseFilterFragment()
    }

    override fun buildData(dataList: MutableLiveData<List<CommonSelectBean>>) {
        val params = Params<String, Any>()
        params.put("industry", 0)
        params.put("provinceCity", 0)
        // Only the "other" section is requested, because that is where establishYears comes from.
        params.put("other", 1)
        ApiClient.getInstance().post("company.zp.search.config", params, object : HttpCallBack<ApiResult<FilterResp>>() {
            override fun onHttpSuccess(result: ApiResult<FilterResp>?) {
                // If the result, the response or the list is null, the code falls back to an empty
                // list, which is posted as is.
                var data = result?.resp?.establishYears?.toMutableList()
                if (data == null) {
                    data = mutableListOf()
                }
                // Only a header is added here, with no 不限 entry, so clearing all picks is the only
                // way to show no limit.
                if (data.isNotEmpty()) {
                    data.add(0, CommonSelectBean(name = "成立年限", isHead = true))
                }
                dataList.postValue(data)
            }

            // On failure nothing is posted, and the previous value stays in dataList.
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

    /**
     * Up to five year ranges can be chosen, and the bottom selected list enabled below shows them.
     */
    override fun getMaxNum(): Int {
        return 5
    }

    override fun getTitle(): String {
        return "成立年限"
    }

    override fun showBottomLayout(): Boolean {
        return true
    }

    override fun showBottomSelectedList(): Boolean {
        return true
    }

    override fun showHeaderCount(): Boolean {
        return true
    }
}
