/*
 * Loads a company's home page data once and publishes it through LiveData, with a separate
 * finished signal that is set whether the call succeeds or fails. The company is identified by
 * encCompanyId when that is non-empty and otherwise by companyId. A first load by numeric id
 * stores the encCompanyId returned by the server and records the visit in the browse history. The
 * explicit getter and setter functions carry JvmName so their JVM names do not clash with the
 * accessors Kotlin generates for the public properties of the same name.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.viewmodels

import androidx.lifecycle.MutableLiveData
import app.api.ApiClient
import com.melrotor.renlebex.app.kotlin.common.viewmodel.BaseViewModel
import com.melrotor.renlebex.app.kotlin.usermodule.view.UserBrowseHistoryActivity
import com.melrotor.renlebex.app.network.callback.ApiCallback
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult
import com.melrotor.renlebex.app.network.result.CompanyDetail

/**
 * 公司首页——VM
 */
class CompanyDetailViewModel : BaseViewModel() {

    var companyId: Long = 0
    private var companyKey: String? = null
    var encCompanyId: String? = ""

    /**
     * The lid the page was opened with, sent as the source page of the clicks on it.
     */
    var lid: String? = null

    val companyDetailLiveData = MutableLiveData<CompanyDetail>()

    val finishedLiveData = MutableLiveData<Boolean>()

    fun getCompanyKey(): String? {
        return companyKey
    }

    @JvmName("setCompanyId1")
    fun setCompanyId(id: Long) {
        companyId = id
    }

    @JvmName("getCompanyId1")
    fun getCompanyId(): Long {
        return companyId
    }

    @JvmName("setEncCompanyId1")
    fun setEncCompanyId(id: String?) {
        encCompanyId = id
    }

    @JvmName("getEncCompanyId1")
    fun getEncCompanyId(): String? {
        return encCompanyId
    }

    @JvmName("getCompanyDetailLiveData1")
    fun getCompanyDetailLiveData(): MutableLiveData<CompanyDetail> {
        return companyDetailLiveData
    }

    fun loadCompanyDetail() {
        val params = Params<String, Any>()
        // encCompanyId wins when it is non-empty; the numeric id is sent only when encCompanyId is
        // null or empty, so callers need to set just one of the two.
        if (encCompanyId.isNullOrEmpty()) {
            params.put("companyId", companyId)
        } else {
            params.put("encCompanyId", encCompanyId)
        }

        ApiClient.getInstance().postAsync("company.index.v4",
            params, object : ApiCallback<ApiResult<CompanyDetail>>() {

                override fun onHttpFail(code: Int, reason: String) {
                    // Failure also sets finishedLiveData, so observers waiting for the load to end
                    // are released either way, while companyDetailLiveData keeps whatever it held
                    // before.
                    setRetryState()
                    finishedLiveData.postValue(true)
                }

                override fun onHttpSuccess(result: ApiResult<CompanyDetail>) {
                    // Both values go out with postValue, so observers receive them through the
                    // main thread rather than inside this call.
                    finishedLiveData.postValue(true)
                    companyDetailLiveData.postValue(result.resp)
                    setSuccessState()
                    // Only a load made by numeric id gets here. The encCompanyId from the response
                    // is saved first so that the browse record below receives it, and so that
                    // later loads send encCompanyId. A page opened with encCompanyId writes no
                    // browse record here.
                    if (encCompanyId.isNullOrEmpty()) {
                        setEncCompanyId(result.resp.encCompanyId)
                        // 写入最近查看表
                        UserBrowseHistoryActivity.BrowseHistoryViewModel.addBrowseRecord(
                            companyId,
                            1,
                            encCompanyId
                        )
                    }
                }
            })
    }

    @JvmName("getFinishedLiveData1")
    fun getFinishedLiveData(): MutableLiveData<Boolean> {
        return finishedLiveData
    }

}
