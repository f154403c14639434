/*
 * Pages through salary entries filtered by one company, built on BaseRefreshListModel. The base
 * class takes the endpoint from getApi, the request parameters from buildParams and the response
 * handler from getCallback. encCompanyId must be set before loading, because buildParams copies it
 * into every request. deleteSalary posts "salary.del" on its own and reports nothing back.
 */
package com.melrotor.renlebex.app.kotlin.usermodule.viewmodel

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.melrotor.renlebex.app.kotlin.common.model.RefreshBean
import com.melrotor.renlebex.app.kotlin.common.viewmodel.BaseRefreshListModel
import com.melrotor.renlebex.app.kotlin.usermodule.bean.MyPublishListData
import com.melrotor.renlebex.app.network.ApiClient
import com.melrotor.renlebex.app.network.callback.HttpCallBack
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult
import com.melrotor.renlebex.app.network.result.ListData
import okhttp3.Callback

class MyPublishSalaryListViewModel : BaseRefreshListModel<MultiItemEntity>() {

    override fun getApi(): String {
        return "salary.my.list"
    }

    /**
     * The empty default is still sent as encCompanyId if no company has been assigned.
     */
    var encCompanyId = ""

    override fun buildParams(params: Params<String, Any>, isRefresh: Boolean): Params<String, Any> {
        params.put("encCompanyId", encCompanyId)
        return params
    }

    override fun getCallback(isRefresh: Boolean): Callback {
        return object : HttpCallBack<ApiResult<ListData<MyPublishListData.SalaryInfo>>>() {
            override fun onHttpSuccess(result: ApiResult<ListData<MyPublishListData.SalaryInfo>>?) {
                // A missing hasNext defaults to true, so a null body leaves paging open; the list
                // itself may be null.
                onSuccessInViewModel(RefreshBean(isRefresh, true, result?.resp?.hasNext
                        ?: true, result?.resp?.list))
            }

            override fun onHttpFail(code: Int, reason: String?) {
                // A failed page reports an empty list with hasNext kept true, so the failure does
                // not mark the list as finished.
                onFailInViewModel(RefreshBean(isRefresh, false, true, arrayListOf()))
            }
        }
    }


    fun deleteSalary(encSalaryId: String?) {
        val params = Params<String, Any>()
        params.put("encSalaryId", encSalaryId)
        ApiClient.getInstance().post("salary.del", params, object : HttpCallBack<ApiResult<Any>>() {
            override fun onHttpSuccess(result: ApiResult<Any>) {
            }

            override fun onHttpFail(code: Int, reason: String) {

            }
        })
    }
}
