/*
 * Loads one company's detail and exposes it through LiveData. getCompanyDetail posts the result to
 * companyDetail, signals completion through refreshResult and moves the base view state to success
 * or retry.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.viewmodels

import androidx.lifecycle.MutableLiveData
import com.melrotor.renlebex.app.kotlin.common.viewmodel.BaseViewModel
import com.melrotor.renlebex.app.kotlin.usermodule.view.UserBrowseHistoryActivity
import com.melrotor.renlebex.app.network.ApiClient
import com.melrotor.renlebex.app.network.callback.HttpCallBack
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult
import com.melrotor.renlebex.app.network.result.CompanyDetail

class CompanyViewModel : BaseViewModel() {
    var companyId: Long = 0
    var encCompanyId: String = ""
    var outLid: String? = null
    val companyDetail: MutableLiveData<CompanyDetail> = MutableLiveData()
    val refreshResult: MutableLiveData<Boolean> = MutableLiveData()

    // JVM name differs from the companyDetail property getter
    @JvmName("getCompanyDetail_2")
    fun getCompanyDetail() {
        // Sends encCompanyId when it is set, otherwise the numeric companyId.
        val params = Params<String, Any>()
        if (encCompanyId.isNullOrEmpty()) {
            params.put("companyId", companyId)
        } else {
            params.put("encCompanyId", encCompanyId)
        }
        ApiClient.getInstance().post("company.index.v4", params, object : HttpCallBack<ApiResult<CompanyDetail>>() {
            override fun onHttpSuccess(result: ApiResult<CompanyDetail>) {
                // refreshResult is posted true on both success and failure, so it marks that a
                // request finished rather than that it succeeded.
                refreshResult.postValue(true)
                companyDetail.postValue(result.resp)
                setSuccessState()
                // Only a lookup made by numeric id stores the server's encCompanyId and adds a
                // browse-history record; once it is stored, later calls send the encrypted id and
                // skip the record.
                if (encCompanyId.isNullOrEmpty()) {
                    encCompanyId = result.resp.encCompanyId
                    UserBrowseHistoryActivity.BrowseHistoryViewModel.addBrowseRecord(
                        companyId,
                        1, encCompanyId
                    )
                }
            }

            override fun onHttpFail(code: Int, reason: String) {
                setRetryState()
                refreshResult.postValue(true)
            }

        })
    }
}
