/*
 * Loads the paged license-decision list for one company from company.license.list. buildParams
 * adds one company identifier, and the callback converts the reply into a RefreshBean handed to
 * the base list model's success or failure path.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui.fragment

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.melrotor.renlebex.app.kotlin.common.model.RefreshBean
import com.melrotor.renlebex.app.kotlin.common.viewmodel.BaseRefreshListModel
import com.melrotor.renlebex.app.kotlin.companymodule.model.CompanyLicenseCreditBean
import com.melrotor.renlebex.app.kotlin.companymodule.model.CompanyLicenseCreditListBean
import com.melrotor.renlebex.app.network.callback.HttpCallBack
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult
import okhttp3.Callback

class CompanyLicenseCreditViewModel : BaseRefreshListModel<MultiItemEntity>() {

    var companyId :Long = 0
    var enCompanyId :String =""

    override fun buildParams(params: Params<String, Any>, isRefresh: Boolean): Params<String, Any> {
        // Only one id is sent: encCompanyId when enCompanyId is non-empty. Otherwise the numeric
        // companyId is sent, including its default 0 if it was never set.
        if(enCompanyId.isEmpty()){
            params.put("companyId", companyId)
        }else{
            params.put("encCompanyId", enCompanyId)
        }
        return super.buildParams(params, isRefresh)
    }

    override fun getApi(): String {
        return "company.license.list"
    }


    override fun getCallback(isRefresh: Boolean): Callback {
        return object : HttpCallBack<ApiResult<CompanyLicenseCreditBean>>() {
            override fun onHttpSuccess(result: ApiResult<CompanyLicenseCreditBean>) {
                 onSuccessInViewModel(RefreshBean(isRefresh, true, result.resp?.hasNext ?: false,result.resp?.list))
            }
            override fun onHttpFail(code: Int, reason: String?) {
                // Failure reports an empty typed list rather than null, with the third flag set to
                // true.
                onFailInViewModel(RefreshBean(isRefresh,false, true, arrayListOf<CompanyLicenseCreditListBean>()))
            }
        }
    }
}
