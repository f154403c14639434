/*
 * Pages through a company's spot-check records (抽检) from the "company.spot_check.list" endpoint.
 * buildParams chooses between the encrypted id and the numeric id. The callback reads hasNext and
 * list from CompanySpotCheckBean and passes them in a RefreshBean to onSuccessInViewModel, or
 * reports an empty failure through onFailInViewModel.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.melrotor.renlebex.app.kotlin.common.viewmodel.PagedViewModel
import com.melrotor.renlebex.app.network.callback.ApiCallback
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult
import com.melrotor.renlebex.app.kotlin.companymodule.model.CompanySpotCheckBean
import okhttp3.Callback
import app.model2.RefreshBean

/**
 * 公司抽检数据
 */
class SpotCheckListViewModel : PagedViewModel<MultiItemEntity>() {
    override fun getApi(): String {
        return "company.spot_check.list"
    }

    /**
     * The fallback key, sent when encCompanyId is null or empty. A default of 0 is sent if nothing
     * was assigned.
     */
    var companyId: Long = 0
    var encCompanyId: String? = ""


    /**
     * Only one of the two ids is sent per request. The base class's parameters are added by super
     * afterwards.
     */
    override fun buildParams(params: Params<String, Any>, isRefresh: Boolean): Params<String, Any> {
        if (encCompanyId.isNullOrEmpty()) {
            params.put("companyId", companyId)
        } else {
            params.put("encCompanyId", encCompanyId)
        }
        return super.buildParams(params, isRefresh)
    }

    override fun getCallback(isRefresh: Boolean): Callback {
        return object : ApiCallback<ApiResult<CompanySpotCheckBean>>() {
            override fun onHttpFail(code: Int, message: String?) {
                // An empty list, with success false and true in the hasNext slot.
                onFailInViewModel(RefreshBean(isRefresh, false, true, arrayListOf()))
            }

            override fun onHttpSuccess(result: ApiResult<CompanySpotCheckBean>) {
                // Without resp, hasNext is false and the list stays null.
                val hasNext: Boolean = result.resp?.hasNext ?: false
                val mList = result.resp?.list
                onSuccessInViewModel(RefreshBean(isRefresh, true, hasNext, mList))
            }

        }
    }

}
