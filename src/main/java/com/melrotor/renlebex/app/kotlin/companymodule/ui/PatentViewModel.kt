/*
 * Loads a company's patent list page by page through the base list model, which calls getApi,
 * buildParams and getCallback for each load.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.melrotor.renlebex.app.kotlin.common.model.RefreshBean
import com.melrotor.renlebex.app.kotlin.common.viewmodel.BaseRefreshListModel
import com.melrotor.renlebex.app.kotlin.companymodule.model.PatentInfoResult
import com.melrotor.renlebex.app.network.callback.HttpCallBack
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult
import okhttp3.Callback

class PatentViewModel : BaseRefreshListModel<MultiItemEntity>() {

    var companyId = 0L
    var enCompanyId: String? = ""
    override fun getApi(): String {
        return "company.patent.info"
    }

    override fun buildParams(params: Params<String, Any>, isRefresh: Boolean): Params<String, Any> {
        // Sends the encrypted id when it is non-empty and the numeric companyId otherwise, then
        // lets the base buildParams finish the params.
        if (enCompanyId.isNullOrEmpty()) {
            params.put("companyId", companyId)
        } else {
            params.put("encCompanyId", enCompanyId)
        }
        return super.buildParams(params, isRefresh)
    }

    override fun getCallback(isRefresh: Boolean): Callback {
        return object : HttpCallBack<ApiResult<PatentInfoResult>>() {
            override fun onHttpSuccess(result: ApiResult<PatentInfoResult>) {
                // The result is declared non-null here, and a null payload gives hasNext false and
                // a null patent list.
                onSuccessInViewModel(RefreshBean(isRefresh, true, result.resp?.hasNext ?: false, result.resp?.patentInfoList))
            }

            override fun onHttpFail(code: Int, reason: String?) {
                // A failure passes an empty list for the current load.
                onFailInViewModel(RefreshBean(isRefresh, false, true, mutableListOf()))
            }
        }
    }

}
