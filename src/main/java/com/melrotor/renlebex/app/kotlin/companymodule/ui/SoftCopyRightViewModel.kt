package com.melrotor.renlebex.app.kotlin.companymodule.ui

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.melrotor.renlebex.app.kotlin.common.viewmodel.PagedViewModel
import com.melrotor.renlebex.app.network.callback.ApiCallback
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult
import app.model.WorksCopyrightResult
import app.model2.RefreshBean
import okhttp3.Callback

class SoftCopyRightViewModel : PagedViewModel<MultiItemEntity>() {

    var companyId : Long = 0L

    var encCompanyId : String? = ""

    /**
     * Only one id is sent, and an empty encCompanyId counts as absent. The base buildParams gets
     * the same params afterwards, and its result is returned.
     */
    override fun buildParams(params: Params<String, Any>, refresh: Boolean): Params<String, Any> {
        if(encCompanyId.isNullOrEmpty()){
            params.put("companyId", companyId)
        }else{
            params.put("encCompanyId", encCompanyId)
        }
        return super.buildParams(params, refresh)
    }

    override fun getApi(): String {
        return "company.softCopyRight.info"
    }

    override fun getCallback(refresh: Boolean): Callback{
        return object : ApiCallback<ApiResult<WorksCopyrightResult>>(){
            override fun onHttpSuccess(result: ApiResult<WorksCopyrightResult>) {
                // A missing hasNext becomes false. softCopyRightList is passed through and may be
                // null.
                onSuccessInViewModel(RefreshBean(refresh,true, result.resp?.hasNext ?: false,result.resp?.softCopyRightList))
            }

            override fun onHttpFail(code: Int, reason: String?) {
                // On failure it passes success false, true for the third flag and an empty list.
                onFailInViewModel(RefreshBean(refresh, false, true, arrayListOf()))
            }
        }
    }
}
