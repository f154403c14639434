/*
 * Supplies a two-column filter page for registered capital, allowing up to five picks with the
 * bottom bar, selected list and header count shown. buildData posts one search-config request and
 * turns its registerCapitals options into a list that starts with a header row. The LiveData is
 * filled asynchronously, once the request's callback runs.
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

class CapitalFilterView : IFilterView {

    override fun getTitle(): String =
        "注册资本"

    override fun getFragment(): ISupportFragment =
        BaseFilterFragment()

    override fun getColumnCount(): Int =
        2

    override fun getMaxNum(): Int =
        5

    override fun showBottomLayout(): Boolean = true

    override fun showBottomSelectedList(): Boolean = true

    override fun showHeaderCount(): Boolean = true

    override fun buildData(dataList: MutableLiveData<List<CommonSelectBean>>) {
        // The request always sends these three fixed values.
        val tempParams = Params<String, Any>()
        tempParams.put("industry", 0)
        tempParams.put("provinceCity", 0)
        tempParams.put("other", 1)
        ApiClient.getInstance().post("company.zp.search.config",
                tempParams,
                object : HttpCallBack<ApiResult<FilterResp>>() {
                    override fun onHttpSuccess(result: ApiResult<FilterResp>?) {
                        // A null result, resp or registerCapitals falls back to a new empty list;
                        // toMutableList makes a new list, so the header insert below leaves the
                        // response's own list unchanged.
                        val returnList = result?.resp?.registerCapitals?.toMutableList()?: mutableListOf()
                        // The header is added only when there are options, so an empty response
                        // posts an empty list with no lone header; three capital ranges become
                        // four items, header first.
                        if (returnList.isNotEmpty()) returnList.add(0, CommonSelectBean(
                            name = "注册资本",
                            isHead = true
                        ))
                        dataList.postValue(returnList)
                    }

                    override fun onHttpFail(code: Int, reason: String?) {

                    }
                })
    }


}
