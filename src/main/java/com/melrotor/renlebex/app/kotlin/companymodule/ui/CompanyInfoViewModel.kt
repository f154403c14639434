/*
 * Holds the state of a company page and loads its data: enterprise info, the list of tabs, and
 * follow or unfollow requests. Each request goes through ApiClient.postAsync, and the result is
 * pushed into LiveData for the view to observe. Set companyId or encCompanyId before loading,
 * because both loaders send encCompanyId when it is non-empty and fall back to companyId
 * otherwise.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui

import androidx.lifecycle.MutableLiveData
import app.api.ApiClient
import app.model.CompanySimpleInfo
import app.model.CompanySimpleInfoResp
import app.model.CompanyUgcTabResp
import app.toast.TextMessageHolder
import com.melrotor.renlebex.app.kotlin.common.viewmodel.BaseViewModel
import com.melrotor.renlebex.app.network.callback.ApiCallback
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult

class CompanyInfoViewModel : BaseViewModel() {
    var companyId: Long = 0
    var companyName: String? = null
    var pageNo = 0
    var followed = false
    /**
     * Starts as an empty string, so until it is set the loaders send companyId, which defaults to
     * 0.
     */
    var encCompanyId: String? = ""
    var tabType: CompanyTab = CompanyTab.INTERVIEW
    var tabName: String = ""
    var listType: Int = 2//(职友通用列表页类型)

    val followedLiveData: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * Holds enterpriseInfoVO from the response, or null when the response has none; a failed
     * request leaves the last value in place.
     */
    val enterpriseInfoLiveData: MutableLiveData<CompanySimpleInfo?> = MutableLiveData()

    /**
     * Set to the whole response on success and to null on failure, so observers must treat null as
     * a failed or empty load.
     */
    val tabListLiveData: MutableLiveData<CompanyUgcTabResp?> = MutableLiveData()

    fun loadEnterpriseInfo() {
        val params = Params<String, Any>().apply {
            if (encCompanyId.isNullOrEmpty()) {
                put("companyId", companyId)
            } else {
                put("encCompanyId", encCompanyId)
            }
        }
        ApiClient.getInstance().postAsync(
            "company.simp.enterpriseInfo",
            params, object : ApiCallback<ApiResult<CompanySimpleInfoResp>>() {
                override fun onHttpSuccess(result: ApiResult<CompanySimpleInfoResp>) {
                    enterpriseInfoLiveData.value = result.resp?.enterpriseInfoVO
                }

                override fun onHttpFail(code: Int, reason: String) {
                }
            })
    }

    fun loadTabList() {
        val params: Params<String, Any> = Params()
        if (encCompanyId.isNullOrEmpty()) {
            params["companyId"] = companyId
        } else {
            params["encCompanyId"] = encCompanyId
        }
        ApiClient.getInstance().postAsync("company.tab.list.v2", params, object : ApiCallback<ApiResult<CompanyUgcTabResp?>>() {
            override fun onHttpFail(code: Int, reason: String) {
                tabListLiveData.value = null
            }

            override fun onHttpSuccess(result: ApiResult<CompanyUgcTabResp?>) {
                tabListLiveData.value = result.resp
            }
        })
    }

    /**
     * Sends a follow (optionFlag 1) or unfollow (optionFlag 2) request for originId with
     * originType 2; followedLiveData changes only after an accepted reply, so the UI should not
     * assume the new state in advance.
     */
    fun followCompany(originId: Long?, isFollow: Boolean) {
        val params: Params<String, Any> = Params()
        params["originId"] = originId
        params["originType"] = 2
        if (isFollow) {
            params["optionFlag"] = 1
        } else {
            params["optionFlag"] = 2
        }
        ApiClient.getInstance().postAsync("userFollow", params, object : ApiCallback<ApiResult<Any?>>() {
            override fun onHttpFail(code: Int, reason: String) {
                // Code 936 suppresses the failure toast; every other failure code shows it.
                if (code != 936) {
                    TextMessageHolder.showToast("订阅失败")
                }
            }

            override fun onHttpSuccess(result: ApiResult<Any?>) {
                // A reply counts only when its code is 0 and resp is non-null; otherwise nothing
                // is published or shown, even though the HTTP call itself succeeded.
                if (result.code == 0 && result.resp != null) {
                    followedLiveData.value = isFollow
                    if (isFollow) {
                        TextMessageHolder.showToast("添加订阅成功")
                    } else {
                        TextMessageHolder.showToast("取消成功")
                    }
                }
            }
        })
    }
}
