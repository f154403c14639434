/*
 * Loads a company's random-check records page by page through the PagedViewModel base, calling
 * "company.random_check.list". The company is identified by encCompanyId when that is set, and
 * otherwise by the numeric companyId. Responses are wrapped in RefreshBeans and handed to the
 * base's success and failure handlers.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui

import com.chad.library.adapter.base.entity.MultiItemEntity
import app.model.CompanyDoubleRandomCheckBean
import app.model2.RefreshBean
import com.melrotor.renlebex.app.kotlin.common.viewmodel.PagedViewModel
import com.melrotor.renlebex.app.network.callback.ApiCallback
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult
import okhttp3.Callback

class RandomCheckListViewModel: PagedViewModel<MultiItemEntity>(){

    var encCompanyId: String? = ""
    var companyId = 0L

    override fun buildParams(params: Params<String, Any>, refresh: Boolean): Params<String, Any> {
        // Only one id key is sent: with encCompanyId null or "", companyId is sent, for example
        // companyId 42 gives companyId=42; with any other encCompanyId only encCompanyId is sent.
        if (encCompanyId.isNullOrEmpty()){
            params["companyId"] = companyId
        }else{
            params["encCompanyId"] = encCompanyId
        }
        // The base adds its own parameters after the id key.
        return super.buildParams(params, refresh)
    }

    override fun getApi(): String {
        return "company.random_check.list"
    }

    override fun getCallback(refresh: Boolean): Callback {
        return object : ApiCallback<ApiResult<CompanyDoubleRandomCheckBean>>() {
            override fun onHttpFail(code: Int, message: String) {
                // A failure delivers an empty list, with true in the third argument, the slot
                // where success puts hasNext.
                onFailInViewModel(RefreshBean(refresh, false, true, arrayListOf()))
            }

            override fun onHttpSuccess(result: ApiResult<CompanyDoubleRandomCheckBean>) {
                val refreshBean =
                    RefreshBean<MultiItemEntity>(refresh, true, result.resp?.hasNext?: false, result.resp?.list?.filterNotNull())
                this@RandomCheckListViewModel.onSuccessInViewModel(refreshBean)
            }
        }
    }

}
