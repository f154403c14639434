/*
 * Loads the company clear list as a paged view model. buildParams identifies the company by
 * encCompanyId when it is set and non-empty, or by the numeric companyId otherwise, and then hands
 * off to the base class. The setters must run before a request is built so the params pick up the
 * chosen id. The callback turns each response into a RefreshBean: a one-item list holding resp on
 * success, or an empty list flagged unsuccessful on failure.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui

import com.melrotor.renlebex.app.kotlin.common.viewmodel.PagedViewModel
import com.melrotor.renlebex.app.network.callback.ApiCallback
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult
import app.model.CompanyClearInfoBean
import okhttp3.Callback
import app.model2.RefreshBean

class CompanyClearListLoader : PagedViewModel<CompanyClearInfoBean>() {

    private var companyId: Long = 0L
    private var encCompanyId: String? = ""

    fun setCompanyId(companyId: Long) {
        this.companyId = companyId
    }

    override fun buildParams(params: Params<String, Any>, refresh: Boolean): Params<String, Any> {
        // Only one id key is sent. With companyId 42 and encCompanyId "", the params get
        // companyId=42. With encCompanyId "x9", they get only encCompanyId.
        if (encCompanyId.isNullOrEmpty()) {
            params.put("companyId", companyId)
        } else {
            params.put("encCompanyId", encCompanyId)
        }
        return super.buildParams(params, refresh)
    }

    fun setEncCompanyId(encCompanyId: String?) {
        this.encCompanyId = encCompanyId
    }

    override fun getCallback(refresh: Boolean): Callback {
        return object : ApiCallback<ApiResult<CompanyClearInfoBean>>() {
            override fun onHttpFail(code: Int, message: String?) {
                onFailInViewModel(
                    RefreshBean(
                        refresh,
                        isSuccess = false,
                        hasNext = false,
                        ArrayList()
                    )
                )
            }

            override fun onHttpSuccess(result: ApiResult<CompanyClearInfoBean>) {
                val list = ArrayList<CompanyClearInfoBean>()
                list.add(result.resp)
                onSuccessInViewModel(
                    RefreshBean(
                        refresh,
                        isSuccess = true,
                        hasNext = true,
                        list
                    )
                )
            }
        }
    }

    override fun getApi(): String {
        return "company.clear_com.list"
    }
}
