/*
 * Industry filter: three columns, up to five choices, hosted in BaseFilterFragment, with the
 * selected list, bottom buttons and header count all shown. buildData asks the same config
 * endpoint as the city view with only the industry flag on. It posts the returned industries,
 * preceded by a head entry, straight from the callback without starting a coroutine.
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

/**
 * desc   : 行业筛选
 */
class IndustryFilterView : IFilterView {

    override fun getTitle(): String = "选择行业"

    override fun getColumnCount(): Int = 3

    override fun getFragment(): ISupportFragment {
        return BaseFilterFragment()
    }

    override fun getMaxNum(): Int = 5

    override fun buildData(dataList: MutableLiveData<List<CommonSelectBean>>) {
        val params = Params<String, Any>()
        // Only industry is 1 here, the reverse of CityFilterViewOne, where only provinceCity is 1.
        params["industry"] = 1
        params["provinceCity"] = 0
        params["other"] = 0
        ApiClient.getInstance()
            .post(
                "company.zp.search.config",
                params,
                object : HttpCallBack<ApiResult<FilterResp>>() {
                    override fun onHttpFail(code: Int, reason: String?) {

                    }

                    override fun onHttpSuccess(result: ApiResult<FilterResp>?) {
                        // A null result, null resp or null industries all give an empty mutable
                        // list, so postValue still runs with an empty list.
                        val list = result?.resp?.industries?.toMutableList() ?: mutableListOf()
                        // The head is added only when at least one industry came back: 8
                        // industries post 9 items, and none posts an empty list.
                        if (list.isNotEmpty()) {
                            list.add(0, CommonSelectBean(name = "行业", isHead = true))
                        }
                        dataList.postValue(list)
                    }
                })
    }

    override fun showBottomSelectedList(): Boolean = true

    override fun showBottomLayout(): Boolean = true

    override fun showHeaderCount(): Boolean = true
}
